/*
 * Category node that holds its child GoodsCategoryVo entries; isSign is its only mutable field and
 * defaults to false.
 */
package com.cn.caltetro.ui.home.bean

data class GoodsCategoryBo(
    val categoryVoList: List<GoodsCategoryVo>,
    val imgUrl: String,
    val level: Long,
    val name: String,
    val parentId: Long,
    val id:Int,
    var isSign:Boolean =false
)
