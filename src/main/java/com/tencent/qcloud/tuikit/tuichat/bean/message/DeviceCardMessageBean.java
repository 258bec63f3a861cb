/*
 * Turns a custom IM message holding device-card JSON into a DeviceCardMessageBean.
 * onProcessMessage parses the payload into a DeviceMessageBean and sets the extra text that
 * onGetDisplayString returns. The getters read the parsed fields for the card view.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.cn.caltetro.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class DeviceCardMessageBean extends TUIMessageBean {
    private static final String TAG = "DeviceCardMessageBean";

    /**
     * Null until a payload parses, and the getters then return "". A parsed object still gives
     * null for any key absent from the JSON.
     */
    private DeviceMessageBean deviceMessage;

    public String getFullName() {
        return deviceMessage != null ? deviceMessage.fullName : "";
    }

    public String getDeviceNum() {
        return deviceMessage != null ? deviceMessage.deviceNum : "";
    }

    public String getIdStr() {
        return deviceMessage != null ? deviceMessage.idStr : "";
    }

    public String getPriceThousand() {
        return deviceMessage != null ? deviceMessage.priceThousand : "";
    }

    public String getFirstImgUrl() {
        return deviceMessage != null ? deviceMessage.firstImgUrl : "";
    }

    public String getTypeName() {
        return deviceMessage != null ? deviceMessage.typeName : "";
    }

    public String getModel() {
        return deviceMessage != null ? deviceMessage.model : "";
    }

    public String getQuality() {
        return deviceMessage != null ? deviceMessage.quality : "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Without a custom element or its bytes there is nothing to parse, so only the generic
        // unsupported text is set.
        if (v2TIMMessage.getCustomElem() == null || v2TIMMessage.getCustomElem().getData() == null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
            return;
        }

        String data = new String(v2TIMMessage.getCustomElem().getData());
        TUIChatLog.d(TAG, "data = " + data);

        if (!TextUtils.isEmpty(data)) {
            try {
                // A malformed payload is only logged and leaves the field as it was. Gson also
                // gives null for the JSON literal null.
                deviceMessage = new Gson().fromJson(data, DeviceMessageBean.class);
            } catch (Exception e) {
                TUIChatLog.e(TAG, "parse exception: " + e);
            }
        }

        if (deviceMessage != null) {
            // A null name still yields the "[设备] " prefix alone.
            String name = deviceMessage.fullName != null ? deviceMessage.fullName : "";
            setExtra("[设备] " + name);
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }
}
