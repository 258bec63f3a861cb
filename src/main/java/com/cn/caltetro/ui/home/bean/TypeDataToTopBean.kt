/*
 * An entry with a level and parentId that carries mutable lists of GoodsCategoryVo, BrandVo and
 * GoodsCategoryBo; all its properties are read-only.
 */
package com.cn.caltetro.ui.home.bean

data class TypeDataToTopBean(
    val id: Int,
    val imgUrl: String,
    val level: Int,
    val name: String,
    val parentId: Int,
    val commonUseList: MutableList<GoodsCategoryVo>,
    val commonBrands: MutableList<BrandVo>,
    val categoryBoList: MutableList<GoodsCategoryBo>
)
