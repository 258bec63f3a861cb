/*
 * Holds an area, a category, a home image, a type and a mutable list of banner entries.
 */
package com.cn.caltetro.ui.home.bean

data class SpecialSettingVo(
    val areaCode: String,
    val areaName: String,
    val categoryId: Int,
    val categoryName: String,
    val id: Long,
    val imgHome: String,
    val type: Int,
    val imgBanner: MutableList<CategoryVo>
)
