/*
 * Holds a brand's fields, all nullable strings including the id, so readers must handle null.
 */
package com.cn.caltetro.ui.home.bean

data class Brand(
    val brandBanner: String?,
    val brandCode: String?,
    val brandImg: String?,
    val brandName: String?,
    val id: String?
)
