package com.cn.caltetro.ui.mine.bean

/**
 * Whether there are unread likes, comments and shares of the user's devices (the red dots).
 */
data class NotReadInfoDataBean(
    val productUp: Boolean,
    val productComment: Boolean,
    val productShare: Boolean
)
