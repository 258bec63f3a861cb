// Stand-in for the Megvii FaceID liveness SDK (not served here): preparation callbacks.
package com.megvii.meglive_sdk.listener;

public interface PreCallback {
    void onPreStart();

    /** errorCode 1000 means ready to detect. */
    void onPreFinish(String token, int errorCode, String errorMessage);
}
