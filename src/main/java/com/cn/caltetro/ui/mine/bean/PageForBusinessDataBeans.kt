/*
 * Holds one business record's fields, and implements Serializable so Java serialization can write
 * it whole.
 */
package com.cn.caltetro.ui.mine.bean

import java.io.Serializable

/**
 * Only isSign is mutable, and it defaults to false; model is the one nullable field.
 */
data class PageForBusinessDataBeans(
    val address: String,
//    审核状态
    val auditStatus: Int,
//    创建时间
    val createDate: String,
    val firstImgUrl: String,
    val deviceType:Int,
    val id: Int,
//    商机 型号
    val model: Int?,
    val name: String,
//    商机标题
    val productName: String,
    val priceThousand: String,
//    金额
    val price: Double,
    val typeName: String,
    val deviceNum: String,
    val fullName: String,
    var isSign:Boolean = false
): Serializable
