/*
 * Pairs a description and a type code with a list of image strings.
 */
package com.cn.caltetro.ui.home.bean

data class Bubble (
    val describe: String,
    val imgList: List<String>,
    val type: Int
)
