/*
 * Immutable record of one product entry; every field is a non-null val set once at construction.
 */
package com.cn.caltetro.ui.mine.bean

data class ProductListVo(
    val firstImgUrl: String,
    val deviceType: Int,
    val deviceNum: Int,
    val name: String,
    val typeName: String,
    val model: Int,
    val price: Double,
    val id: Int,
    val priceThousand: String,
    val productName: String,
    val fullName: String,
    val address: String
)
