/*
 * One phrase row, where isSort is a var so the adapter's sort toggles change it in place.
 */
package com.cn.caltetro.ui.msg.bean

data class CommonWordsListBean(
    val id: Int,
    val name: String,
    val beSystem: Int,
    var isSort:Boolean
)
