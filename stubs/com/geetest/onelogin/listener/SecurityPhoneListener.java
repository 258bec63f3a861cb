// Stand-in for GeeTest OneLogin (not served here): the masked-number request callbacks.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class SecurityPhoneListener {
    public void onSuccess(String phone, String operator) {
    }

    public abstract void onFailed(JSONObject error);
}
