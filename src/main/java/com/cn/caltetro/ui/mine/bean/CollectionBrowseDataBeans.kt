/*
 * Holds one product row as plain read-only fields with no logic.
 */
package com.cn.caltetro.ui.mine.bean

/**
 * Price is carried twice: as a Double price and as a String priceThousand.
 */
data class CollectionBrowseDataBeans(
    val address: String,
    val firstImgUrl: String,
    val id: Int,
    val imgUrl: String,
    val price: Double,
    val productId: Int,
    val thirdCategoryId: Int,
    val thirdCategoryName: String,
    val productName: String,
    val userId: Int,
    val deviceNum: String,
    val typeName: String,
    val model: Int,
    val priceThousand: String,
    val name: String,
    val fullName: String
)
