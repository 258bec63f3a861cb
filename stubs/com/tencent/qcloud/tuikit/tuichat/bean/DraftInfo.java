// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): the unsent text of a chat.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class DraftInfo {
    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }
}
