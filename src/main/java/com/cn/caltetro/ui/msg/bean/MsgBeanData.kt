/*
 * Immutable holder that carries a single String id and nothing else.
 */
package com.cn.caltetro.ui.msg.bean

data class MsgBeanData(
    val id: String
)
