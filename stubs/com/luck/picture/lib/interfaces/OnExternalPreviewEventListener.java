// Stand-in for PictureSelector v3 (not served here): preview events.
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMedia;

public interface OnExternalPreviewEventListener {
    void onPreviewDelete(int position);

    boolean onLongPressDownload(LocalMedia media);
}
