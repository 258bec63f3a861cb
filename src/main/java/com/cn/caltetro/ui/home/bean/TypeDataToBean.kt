/*
 * Same fields as TypeDataBean plus a CategoryVo list, but isSign has no default.
 */
package com.cn.caltetro.ui.home.bean

data class TypeDataToBean(
    val categoryVoList: List<CategoryVo>,
    val id: Int,
    val imgUrl: String,
    val level: Int,
    val name: String,
    val parentId: Int,
    var isSign: Boolean
)
