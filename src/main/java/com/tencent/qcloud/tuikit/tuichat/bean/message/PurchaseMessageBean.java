/*
 * Gson target for purchase-request JSON: keys map to fields by name, and missing keys leave null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

public class PurchaseMessageBean implements Serializable {
    public String idStr;
    public String businessID;
    public String productName;
    public String productNum;
    public String address;
    public String img;
}
