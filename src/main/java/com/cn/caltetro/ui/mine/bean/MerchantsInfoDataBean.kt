/*
 * Holds one merchant profile as read-only values: text fields, integer counts and flags, and
 * commonVoList, which groups VOLNew lists under integer keys.
 */
package com.cn.caltetro.ui.mine.bean

/**
 * Every property is a non-null val, so each one must be supplied when an instance is built, and
 * the data class compares instances by all of their fields.
 */
data class MerchantsInfoDataBean (
    val addressInfo:String,
    val companyDesc:String,
    val companyName:String,
    val imgs:String,
    val mailbox:String,
    val name:String,
    val nikeName:String,
    val userImgUrl:String,
    val videos:String,
    val bossVideo:String,
    val website:String,
    val authStatus:Int,
    val fansCount:Int,
    val beFocus:Int,
    val focusCount:Int,
    val canEdit:Int,
    val background:String,
    val homeDesc: String,
    val createDate:String,
    val homeImg: String,
    val homeMailbox: String,
    val homeVideo: String,
    val homeWebsite: String,
    val commonVoList:Map<Int,List<VOLNew>>,
    val companyHonor:String,
    val qualifications:String,
    val douyin: String,

)
