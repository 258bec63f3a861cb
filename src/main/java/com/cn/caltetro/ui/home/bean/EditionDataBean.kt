/*
 * Immutable value holding edition content, number, size and URL, with no behavior.
 */
package com.cn.caltetro.ui.home.bean

data class EditionDataBean(
    val editContent: String,
    val editNo: String,
    val editSize: Double,
    val editUrl: String
)
