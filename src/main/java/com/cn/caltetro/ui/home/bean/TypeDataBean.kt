/*
 * An entry with a level and parentId; only isSign can be reassigned, and it defaults to false.
 */
package com.cn.caltetro.ui.home.bean

data class TypeDataBean(
    val id: Int,
    val imgUrl: String,
    val level: Int,
    val name: String,
    val parentId: Int,
    var isSign: Boolean = false
)
