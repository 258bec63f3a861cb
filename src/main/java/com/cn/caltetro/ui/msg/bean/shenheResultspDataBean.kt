/*
 * Holds one audited product record with its device, price and audit fields; only auditStatus is
 * mutable, so it can change after construction.
 */
package com.cn.caltetro.ui.msg.bean

data class shenheResultspDataBean(
    val address: String,
    val auditReason: String,
    val createDate: String,
    val deviceNum: Int,
    val deviceType: Int,
    val firstImgUrl: String,
    val fullName: String,
    val productName: String,
    val id: Int,
    val model: Int,
    val priceThousand: String,
    val typeName: String,
  var   auditStatus: Int
)
