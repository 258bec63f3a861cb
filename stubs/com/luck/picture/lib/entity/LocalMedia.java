// Stand-in for PictureSelector v3 (not served here): a picked or shown media file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String realPath;
    private String mimeType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /** This picker never crops. */
    public boolean isCut() {
        return false;
    }

    /** This picker never compresses. */
    public boolean isCompressed() {
        return false;
    }

    /** The file to use: the real path, else the path. */
    public String getAvailablePath() {
        return realPath != null ? realPath : path;
    }
}
