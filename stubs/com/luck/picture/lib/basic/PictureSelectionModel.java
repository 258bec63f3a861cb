// Stand-in for PictureSelector v3 (not served here): a pick request; the picked files come from the folder in the system property "picture.dir".
package com.luck.picture.lib.basic;

import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class PictureSelectionModel {
    private final int mimeType;
    private int maxSelectNum = 1;

    PictureSelectionModel(int mimeType) {
        this.mimeType = mimeType;
    }

    /** Nothing is drawn here, so the engine is not used. */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Nothing is drawn here, so the style is not used. */
    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        return this;
    }

    /** The folder needs no permission, so the listener is not asked. */
    public PictureSelectionModel setPermissionsInterceptListener(OnPermissionsInterceptListener listener) {
        return this;
    }

    /**
     * Picks the regular files of the "picture.dir" folder whose type matches, in name order, up to
     * the maximum, and answers on the main thread. No folder or no match is a cancel.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        String dir = System.getProperty("picture.dir");
        File[] files = dir == null ? null : new File(dir).listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String mime = mimeOf(file.getName());
                boolean matches = mimeType == SelectMimeType.ofVideo() ? mime.startsWith("video/") : mime.startsWith("image/");
                if (matches && result.size() < maxSelectNum) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(file.getAbsolutePath());
                    media.setRealPath(file.getAbsolutePath());
                    media.setMimeType(mime);
                    result.add(media);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onResult(result);
            }
        });
    }

    private static String mimeOf(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "gif":
            case "webp":
            case "bmp":
                return "image/" + ext;
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "mov":
                return "video/quicktime";
            default:
                return "application/octet-stream";
        }
    }
}
