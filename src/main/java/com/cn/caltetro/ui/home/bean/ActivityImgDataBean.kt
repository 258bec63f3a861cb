/*
 * Holds one activity image entry: its picture, name, link, open status code and type code.
 */
package com.cn.caltetro.ui.home.bean

data class ActivityImgDataBean(
    val id: Int,
    val img: String,
    val name: String,
    val url: String,
    val openStatus:Int,
    val type:Int
)
