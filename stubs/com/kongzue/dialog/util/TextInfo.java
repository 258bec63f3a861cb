// Stand-in for Kongzue Dialog v2 (not served here): the text style of a dialog title or button.
package com.kongzue.dialog.util;

public class TextInfo {
    private int fontColor; // 0: keep the theme's colour
    private boolean bold;

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }
}
