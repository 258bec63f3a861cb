// Stand-in for PictureSelector v3 (not served here): picker constants.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int TYPE_VIDEO = 2;
}
