/*
 * Pairs a mutable list of blacklist rows with an integer total.
 */
package com.cn.caltetro.ui.mine.bean

data class BlackListDataBean(
    val list: MutableList<BlackListDataBeans>,
    val total: Int
)
