/*
 * Holds home description, image, video, reason, status and type, all read-only.
 */
package com.cn.caltetro.ui.msg.bean

data class shenheResultDataBean (val homeDesc : String, val homeImg : String,val homeReason:String,val homeStatus:Int, val homeType:Int,val homeVideo:String)
