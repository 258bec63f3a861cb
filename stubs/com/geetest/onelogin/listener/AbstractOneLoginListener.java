// Stand-in for GeeTest OneLogin (not served here): the token request callbacks.
package com.geetest.onelogin.listener;

import android.app.Activity;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    /** The token result: status 200 with process_id and token, or an error. */
    public abstract void onResult(JSONObject result);

    public void onAuthActivityCreate(Activity activity) {
    }

    public void onBackButtonClick() {
    }

    public void onSwitchButtonClick() {
    }

    /** True when the app verifies the user another way first and then calls requestTokenDelay. */
    public boolean onRequestOtherVerify() {
        return false;
    }

    public void onRequestTokenSecurityPhone(String phone) {
    }
}
