/*
 * Wraps a non-null, immutable list of ZanListDataBeans records with an Int total.
 */
package com.cn.caltetro.ui.mine.bean

data class ZanListDataBean(
    val list: List<ZanListDataBeans>,
    val total: Int
)
