// Stand-in for the Shumei captcha SDK (not served here): a captcha view that passes every verification with a generated rid.
package com.ishumei.sdk.captcha;

import android.content.Context;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class SmCaptchaWebView extends View {
    private SimpleResultListener listener;

    public SmCaptchaWebView(Context context) {
        super(context);
        // A tap is the user solving the captcha.
        setOnClickListener(v -> verify());
    }

    /** Binds the listener and reports the captcha as initialised and ready. */
    public void init(SimpleResultListener listener) {
        this.listener = listener;
        JSONObject empty = new JSONObject();
        listener.onInitWithContent(empty);
        listener.onReadyWithContent(empty);
        listener.onReady();
    }

    /** Reports a passed verification with a fresh rid. */
    public void verify() {
        if (listener == null) {
            return;
        }
        String rid = UUID.randomUUID().toString().replace("-", "");
        JSONObject content = new JSONObject();
        try {
            content.put("rid", rid);
            content.put("pass", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onSuccessWithContent(content);
        listener.onSuccess(rid, true);
    }
}
