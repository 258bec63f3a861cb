/*
 * Gson target for device-card JSON: every field is a nullable String filled by key name, and
 * absent keys stay null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

public class DeviceMessageBean implements Serializable {
    public String idStr;
    public String businessID;
    public String fullName;
    public String deviceNum;
    public String priceThousand;
    public String firstImgUrl;
    public String typeName;
    public String model;
    public String quality;
}
