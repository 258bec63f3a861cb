/*
 * Immutable record of one focus entry; its own id is a Long, while focusUserId is an Int.
 */
package com.cn.caltetro.ui.mine.bean

data class GuanzhuDataBeans(
    val focusStatus: Int,
    val focusUserCompany: String,
    val focusUserId: Int,
    val focusUserImg: String,
    val focusUserName: String,
    val focusUserType: Int,
    val fansCount: Int,
    val id: Long
)
