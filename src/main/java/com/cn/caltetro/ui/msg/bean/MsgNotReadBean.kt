/*
 * Pairs two Boolean flags, interact and notice, each with its own describing text.
 */
package com.cn.caltetro.ui.msg.bean

data class MsgNotReadBean(
    val interact: Boolean,
    val interactDescribe: String,
    val notice: Boolean,
    val noticeDescribe: String
)
