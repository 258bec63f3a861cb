/*
 * Holds one hot-listing record as data; every field except thirdCategoryName is read-only after
 * construction.
 */
package com.cn.caltetro.ui.home.bean

/**
 * Image sizes and priceThousand are kept as strings, while price is a Double.
 */
data class PageHotDataBeans(
    val address: String,
    val createDate: String,
    val firstImgUrl: String,
    val fullName: String,
    val id: Int,
    val model: Int,
    val price: Double,
    var thirdCategoryName: String,
    val name: String,
    val imgHeight:String,
    val imgWidth:String,
    val deviceNum:Int,
    val typeName:String,
    val priceThousand:String,
    val productName:String,
)
