/*
 * Wraps a mutable list of the rows SystemMsgAdapter binds, plus a total that is kept separately
 * from the list size.
 */
package com.cn.caltetro.ui.msg.bean

data class SystemMsgDataBean(
    val list: MutableList<SystemMsgDataBeans>,
    val total: Int
)
