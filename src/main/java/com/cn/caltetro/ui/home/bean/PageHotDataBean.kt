/*
 * Pairs a reassignable list of PageHotDataBeans items with a read-only integer total.
 */
package com.cn.caltetro.ui.home.bean

data class PageHotDataBean(
    var list: List<PageHotDataBeans>,
    val total: Int
)
