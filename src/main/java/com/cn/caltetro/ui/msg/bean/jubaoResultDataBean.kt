/*
 * Holds a record's dates, reason, comments and integer result and status, all read-only after
 * construction.
 */
package com.cn.caltetro.ui.msg.bean

data class jubaoResultDataBean (val createDate : String, val dealComment : String, val dealDate : String,val dealResult:Int,
                                val id: Long, val reason:String, val reportComment:String , val reportUserId:Int ,val status:Int)
