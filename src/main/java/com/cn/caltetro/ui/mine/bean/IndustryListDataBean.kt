/*
 * Holds one industry entry; contrast and isSign can change after creation, with isSign starting
 * false.
 */
package com.cn.caltetro.ui.mine.bean

data class IndustryListDataBean(
    val name: String,
    val id: Int,
    var contrast: String,
    var isSign: Boolean = false,
)
