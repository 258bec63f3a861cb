/*
 * Pairs a read-only list of PageForSendBuyDataBeans items with an integer total.
 */
package com.cn.caltetro.ui.home.bean

data class PageForSendBuyDataBean(
    val list: List<PageForSendBuyDataBeans>,
    val total: Int
)
