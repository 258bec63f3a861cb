// Stand-in for PictureSelector v3 (not served here): the app's image loader for the picker (the stand-in draws nothing).
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
