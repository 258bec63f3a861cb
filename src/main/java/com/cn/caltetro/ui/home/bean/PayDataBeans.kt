/*
 * Carries payment parameters as six mutable strings.
 */
package com.cn.caltetro.ui.home.bean

data class PayDataBeans(
    var prepayid:String,
    var partnerid:String,
    var sign:String,
    var appid:String,
    var noncestr:String,
    var timestamp:String
)
