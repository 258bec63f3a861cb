// Stand-in for PictureSelector v3 (not served here): the full-screen preview, which shows nothing.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;

public class PictureSelectionPreviewModel {
    PictureSelectionPreviewModel() {
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionPreviewModel setExternalPreviewEventListener(OnExternalPreviewEventListener listener) {
        return this;
    }

    /**
     * Empty here, so no preview opens, unlike PictureSelector, which shows the list full screen.
     */
    public void startActivityPreview(int position, boolean showDelete, ArrayList<LocalMedia> list) {
    }

    public void startFragmentPreview(int position, boolean showDelete, ArrayList<LocalMedia> list) {
    }
}
