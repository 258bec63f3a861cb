/*
 * Turns a custom IM message carrying purchase-request JSON into a PurchaseCardMessageBean, using
 * the same parse-then-summarise steps as the device card. onProcessMessage fills a
 * PurchaseMessageBean and the extra text. onGetDisplayString returns that text, and the getters
 * read the parsed fields.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.cn.caltetro.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class PurchaseCardMessageBean extends TUIMessageBean {
    private static final String TAG = "PurchaseCardMessageBean";

    /**
     * Stays null when the payload is missing, empty or unparseable, and the getters then return
     * "". Parsed fields absent from the JSON still come back null.
     */
    private PurchaseMessageBean purchaseMessage;

    public String getProductName() {
        return purchaseMessage != null ? purchaseMessage.productName : "";
    }

    public String getProductNum() {
        return purchaseMessage != null ? purchaseMessage.productNum : "";
    }

    public String getAddress() {
        return purchaseMessage != null ? purchaseMessage.address : "";
    }

    public String getIdStr() {
        return purchaseMessage != null ? purchaseMessage.idStr : "";
    }

    public String getImg() {
        return purchaseMessage != null ? purchaseMessage.img : "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getCustomElem() == null || v2TIMMessage.getCustomElem().getData() == null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
            return;
        }

        String data = new String(v2TIMMessage.getCustomElem().getData());
        TUIChatLog.d(TAG, "data = " + data);

        // An empty string skips Gson, so the field stays as it was and the else branch below
        // applies when it is still null.
        if (!TextUtils.isEmpty(data)) {
            try {
                purchaseMessage = new Gson().fromJson(data, PurchaseMessageBean.class);
            } catch (Exception e) {
                TUIChatLog.e(TAG, "parse exception: " + e);
            }
        }

        if (purchaseMessage != null) {
            // The summary is the "[求购] " prefix plus the product name, or the prefix alone when
            // the name is null.
            String name = purchaseMessage.productName != null ? purchaseMessage.productName : "";
            setExtra("[求购] " + name);
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }
}
