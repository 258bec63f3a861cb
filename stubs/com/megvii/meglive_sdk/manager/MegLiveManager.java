// Stand-in for the Megvii FaceID liveness SDK (not served here): a liveness device service on a device without a camera; every call ends in failure NO_CAMERA.
package com.megvii.meglive_sdk.manager;

import android.content.Context;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

public final class MegLiveManager {
    /** Failure code of this stand-in: no camera (any code but 1000 is a failure). */
    private static final int NO_CAMERA = 1001;

    private static final MegLiveManager INSTANCE = new MegLiveManager();

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void preDetect(Context context, String bizToken, String language, String host, String modelPath, PreCallback callback) {
        callback.onPreStart();
        callback.onPreFinish(null, NO_CAMERA, "no camera");
    }

    public void setVerticalDetectionType(int type) {
    }

    public void startDetect(DetectCallback callback) {
        callback.onDetectFinish(null, NO_CAMERA, "no camera", null);
    }
}
