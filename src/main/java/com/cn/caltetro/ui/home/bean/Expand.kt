/*
 * Immutable id, name and URL triple; equality compares all three fields.
 */
package com.cn.caltetro.ui.home.bean

data class Expand(
    val expandUrl: String,
    val id: Int,
    val name: String
)
