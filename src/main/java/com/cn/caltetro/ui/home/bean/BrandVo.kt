/*
 * Holds one brand's read-only summary: banner, image, code, name and id.
 */
package com.cn.caltetro.ui.home.bean

data class BrandVo(
    val brandBanner: String,
    val brandCode: String,
    val brandImg: String,
    val brandName: String,
    val id: Long
)
