/*
 * Holds one entry of a three-level category hierarchy plus a sort value, with the first and third
 * levels reassignable.
 */
package com.cn.caltetro.ui.home.bean

data class HotKeyListDataBean(
    var firstCategoryId: Int,
    val firstCategoryName: String,
    val secondCategoryId: Int,
    val secondCategoryName: String,
    val sort: Int,
    var thirdCategoryId: Int,
    var thirdCategoryName: String
)
