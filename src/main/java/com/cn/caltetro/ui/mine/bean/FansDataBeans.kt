/*
 * Read-only data class for one user entry: focusStatus, userCompany, userId, userImg, userName,
 * userType and fansCount.
 */
package com.cn.caltetro.ui.mine.bean

data class FansDataBeans(
    val focusStatus: Int,
    val userCompany: String,
    val userId: Int,
    val userImg: String,
    val userName: String,
    val userType: Int,
    val fansCount: Int
)
