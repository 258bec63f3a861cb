/*
 * Pairs a GuanzhuDataBeans list with a total that nothing here checks against the list's size.
 */
package com.cn.caltetro.ui.mine.bean

data class GuanzhuDataBean(
    val list: List<GuanzhuDataBeans>,
    val total: Int
)
