/*
 * Carries address, name, image, product count and user fields; mutating auditStatus alters equals
 * and hashCode.
 */
package com.cn.caltetro.ui.msg.bean

data class shenheResultqgDataBean (val address : String, val auditReason : String,var auditStatus:Int
                                   ,val name : String, val productNum : Int,
                                   val userId : Int,val userNameval : String
                                   ,val img:String)
