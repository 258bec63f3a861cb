/*
 * A read-only record of an id, name, image and a categoryId kept as a String.
 */
package com.cn.caltetro.ui.home.bean

data class VajraDistrict(
    val categoryId: String,
    val id: Int,
    val img: String,
    val name: String
)
