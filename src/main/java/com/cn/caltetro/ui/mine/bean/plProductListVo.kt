/*
 * Immutable product summary that holds price both as a Double and as a String priceThousand,
 * beside separate name, productName and fullName fields.
 */
package com.cn.caltetro.ui.mine.bean

data class plProductListVo(
    val firstImgUrl: String,
    val deviceType: Int,
    val deviceNum: Int,
    val name: String,
    val typeName: String,
    val model: Int,
    val address: String,
    val price: Double,
    val id: Int,
    val priceThousand: String,
    val productName: String,
    val fullName:String
)
