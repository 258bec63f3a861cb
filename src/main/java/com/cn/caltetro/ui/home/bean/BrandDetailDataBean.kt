/*
 * Holds one brand's detail data, including images, description and a mutable list of hot products.
 */
package com.cn.caltetro.ui.home.bean

data class BrandDetailDataBean(
    var brandBanner: String,
    var brandCode: String,
    var brandImg: String,
    var detailImg: String,
    var brandName: String,
    var id: Long,
    var hotListVo: MutableList<ProductHotListVo>,
    var brandDesc: String
)
