package com.cn.caltetro.ui.home.bean

/**
 * isSign is the only mutable field, and changing it alters equals and hashCode.
 */
data class CategoryVo(
    val id: Int,  //id
    val imgUrl: String, //图片地址
    val level: Int, //级别
    val name: String, //名字
    val parentId: Int, //父id
    var isSign: Boolean
)
