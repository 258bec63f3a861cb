package com.cn.caltetro.ui.home.bean

/**
 * 商品的好问榜
 */
data class GoodQaBoardDataBean(
    val list: List<GoodQaBoardDataBeans>,
    val total: Int
)
