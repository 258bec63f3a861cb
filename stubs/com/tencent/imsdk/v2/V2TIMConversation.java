// Stand-in for the Tencent IM SDK com.tencent.imsdk.v2 (not served here): a conversation as its manager sees it.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final boolean pinned;

    V2TIMConversation(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isPinned() {
        return pinned;
    }
}
