// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): an entry of the input bar's "more" menu.
package com.tencent.qcloud.tuikit.tuichat.bean;

public abstract class InputMoreItem {
    private int iconResId;
    private String name;
    private int priority;

    public abstract void onAction(String chatInfoId, int chatType);

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
