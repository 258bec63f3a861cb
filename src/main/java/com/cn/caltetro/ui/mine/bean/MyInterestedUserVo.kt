package com.cn.caltetro.ui.mine.bean

/**
 * A user suggested to follow; userType 1, 2 and 3 pick the personal, certified and VIP badge.
 */
data class MyInterestedUserVo(
    val userId: Int,
    val name: String,
    val userImgUrl: String,
    val fansCount: Int,
    val userType: Int
)
