// Stand-in for the Megvii FaceID liveness SDK (not served here): detection result callback.
package com.megvii.meglive_sdk.listener;

public interface DetectCallback {
    /** errorCode 1000 means a live face was detected; data is the result to check on the server. */
    void onDetectFinish(String token, int errorCode, String errorMessage, String data);
}
