// Stand-in for PictureSelector v3 (not served here): the media kinds a pick asks for.
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
