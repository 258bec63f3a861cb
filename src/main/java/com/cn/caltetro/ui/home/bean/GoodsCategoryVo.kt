/*
 * Child category entry; unlike GoodsCategoryBo, its level and parentId are Int, and its mutable
 * isSign also defaults to false.
 */
package com.cn.caltetro.ui.home.bean

data class GoodsCategoryVo(
    val id: Int,
    val imgUrl: String,
    val level: Int,
    val name: String,
    val parentId: Int,
    var isSign: Boolean =false
)
