/*
 * Carries one system message's fields; id and status stay mutable, and changing them alters equals
 * and hashCode.
 */
package com.cn.caltetro.ui.msg.bean

data class SystemMsgDataBeans (val content : String, val createDate : String, var id : Int,
                               var status : Int,
                               val imgUrl:String,
                               val reportId:String,
                               val title:String,
                               val type:Int)
