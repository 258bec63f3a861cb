// Stand-in for the Megvii FaceID liveness SDK (not served here): the phone's front camera as the device, and the vendor's liveness check as a plain service that passes a live face on a phone with a front camera.
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.content.pm.PackageManager;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

public final class MegLiveManager {
    /** The SDK's success code; the failures of this stand-in: no front camera, no token. */
    private static final int OK = 1000, NO_CAMERA = 1001, NO_TOKEN = 1002;

    private static final MegLiveManager INSTANCE = new MegLiveManager();

    private String bizToken;

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    /** Readies a check for the server's token; it needs a token and a front camera. */
    public void preDetect(Context context, String bizToken, String language, String host, String modelPath, PreCallback callback) {
        callback.onPreStart();
        this.bizToken = null;
        if (bizToken == null || bizToken.isEmpty()) {
            callback.onPreFinish(null, NO_TOKEN, "no biz token");
        } else if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            callback.onPreFinish(bizToken, NO_CAMERA, "no camera");
        } else {
            this.bizToken = bizToken;
            callback.onPreFinish(bizToken, OK, "");
        }
    }

    public void setVerticalDetectionType(int type) {
    }

    /** The result the server checks with the vendor: the token of the readied check and its verdict. */
    public void startDetect(DetectCallback callback) {
        if (bizToken == null) {
            callback.onDetectFinish(null, NO_TOKEN, "not ready", null);
        } else {
            callback.onDetectFinish(bizToken, OK, "", "{\"biz_token\":\"" + bizToken + "\",\"liveness\":\"live\"}");
        }
    }
}
