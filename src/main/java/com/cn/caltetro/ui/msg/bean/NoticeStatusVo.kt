/*
 * Immutable holder of three Int status fields, with no logic of its own.
 */
package com.cn.caltetro.ui.msg.bean

data class NoticeStatusVo(
    val autoReplyStatus: Int,
    val interactMsgStatus: Int,
    val sysMsgStatus: Int
)
