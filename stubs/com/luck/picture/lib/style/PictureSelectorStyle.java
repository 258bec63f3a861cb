// Stand-in for PictureSelector v3 (not served here): the picker's look (the stand-in draws nothing).
package com.luck.picture.lib.style;

public class PictureSelectorStyle {
}
