/*
 * Pairs a mutable list of item rows with an integer total.
 */
package com.cn.caltetro.ui.mine.bean

data class CollectionBrowseDataBean(
    val list: MutableList<CollectionBrowseDataBeans>,
    val total: Int
)
