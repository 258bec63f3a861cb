/*
 * Immutable data holder with no logic, filled only through its constructor.
 */
package com.cn.caltetro.ui.msg.bean

data class GonggaoDataBean(
    val creatorDate: String,
    val id: Int,
    val message: String,
    val name: String,
    val openStatus: Int,
    val openTime: String
)
