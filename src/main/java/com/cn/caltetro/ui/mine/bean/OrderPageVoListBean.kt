/*
 * Pairs a mutable list of OrderPageVo records with an integer total.
 */
package com.cn.caltetro.ui.mine.bean

data class OrderPageVoListBean(
    val total: Int,
    val list: MutableList<OrderPageVo>
)
