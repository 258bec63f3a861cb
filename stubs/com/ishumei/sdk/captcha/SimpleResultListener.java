// Stand-in for the Shumei captcha SDK (not served here): the captcha result callbacks.
package com.ishumei.sdk.captcha;

import org.json.JSONObject;

public abstract class SimpleResultListener {
    public abstract void onReady();

    public abstract void onSuccess(CharSequence rid, boolean pass);

    public abstract void onError(int code);

    public abstract void onClose();

    public void onInitWithContent(JSONObject content) {
    }

    public void onReadyWithContent(JSONObject content) {
    }

    /** content holds "rid" (to be checked by the server) and "pass". */
    public void onSuccessWithContent(JSONObject content) {
    }

    public void onErrorWithContent(JSONObject content) {
    }

    public void onCloseWithContent(JSONObject content) {
    }
}
