// Stand-in for PictureSelector v3 (not served here): the app's own permission handling for the picker (the stand-in needs no permission).
package com.luck.picture.lib.interfaces;

public interface OnPermissionsInterceptListener {
}
