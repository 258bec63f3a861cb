/*
 * Holds one blacklist row; its id is a separate field from blackUserId.
 */
package com.cn.caltetro.ui.mine.bean

data class BlackListDataBeans(
    val blackUserId: Int,
    val blackUserImgUrl: String,
    val blackUserName: String,
    val id: Int,
    val blackCompanyName: String,
    val blackUserType: Int
)
