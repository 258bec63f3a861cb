/*
 * Holds one product's listing fields in a data class; address and createDate are fixed after
 * construction, every other field is a mutable var, and image height and width are strings.
 */
package com.cn.caltetro.ui.home.bean

data class ProductHotListVo(
    val address: String,
    val createDate: String,
    var deviceType: String,
    var firstImgUrl: String,
    var fullName: String,
    var id: Int,
    var imgHeight: String,
    var imgWidth: String,
    var model: Int,
    var price: Double,
    var priceThousand: String,
    var productName: String,
    var storageStatus: Int,
    var thirdCategoryName: String
)
