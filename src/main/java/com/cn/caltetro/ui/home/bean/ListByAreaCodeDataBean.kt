/*
 * Pairs an area's numeric code and name with its AreaChildren value.
 */
package com.cn.caltetro.ui.home.bean

data class ListByAreaCodeDataBean(
    val children: AreaChildren,
    val code: Int,
    val name: String
)
