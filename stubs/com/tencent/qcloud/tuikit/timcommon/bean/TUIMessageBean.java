// Stand-in for Tencent TUIKit TIMCommon com.tencent.qcloud.tuikit.timcommon (not served here): a message as the chat shows it; a plain bean shows the text of a text message.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    /** Keeps the message and lets the bean read it. */
    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        onProcessMessage(v2TIMMessage);
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getTextElem() != null) {
            setExtra(v2TIMMessage.getTextElem().getText());
        }
    }

    public String onGetDisplayString() {
        return getExtra();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
