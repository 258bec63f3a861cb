// Stand-in for PictureSelector v3 (not served here): entry point of the picker; picks files from the folder in the system property "picture.dir".
package com.luck.picture.lib.basic;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireContext());
    }

    /** @param mimeType SelectMimeType.ofImage() or ofVideo() */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mimeType);
    }

    /** The "camera" takes the first matching file of the folder. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(mimeType);
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel();
    }
}
