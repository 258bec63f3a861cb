/*
 * Holds one brand entry for a list.
 */
package com.cn.caltetro.ui.home.bean

/**
 * isSign defaults to false, so callers may omit it.
 */
data class PpInitListDataBean(
    var brandBanner: String,
    val brandCode: String,
    val brandImg: String,
    val brandName: String,
    val id: Long,
    var firstchar: String,
    var isSign : Boolean = false
)
