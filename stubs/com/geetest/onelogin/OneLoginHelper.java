// Stand-in for GeeTest OneLogin (not served here): a sign-in service without UI that answers with a demo token.
package com.geetest.onelogin;

import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.listener.SecurityPhoneListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {
    /**
     * Every token stands for this fixed demo number: the token is "13800000000:n" (n counts the
     * tokens handed out), process_id is "process-n". The app posts both to login/one, and the
     * server reads the number before the colon.
     */
    public static final String DEMO_NUMBER = "13800000000";

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int counter;
    private AbstractOneLoginListener pending;

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    /** Answers with the masked demo number, as an operator would. */
    public void requestSecurityPhone(SecurityPhoneListener listener) {
        handler.post(() -> listener.onSuccess(DEMO_NUMBER.substring(0, 3) + "****" + DEMO_NUMBER.substring(7), "CM"));
    }

    /** No authorisation screen is shown: the token is handed out at once. */
    public void requestToken(AbstractOneLoginListener listener) {
        pending = listener;
        requestTokenDelay();
    }

    /** Hands the pending token request its token. */
    public void requestTokenDelay() {
        AbstractOneLoginListener listener = pending;
        if (listener == null) {
            return;
        }
        pending = null;
        int n = ++counter;
        JSONObject result = new JSONObject();
        try {
            result.put("status", 200);
            result.put("process_id", "process-" + n);
            result.put("token", DEMO_NUMBER + ":" + n);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> listener.onResult(result));
    }

    /** There is no authorisation screen to close. */
    public void dismissAuthActivity() {
    }
}
