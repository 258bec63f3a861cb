package com.cn.caltetro.ui.mine.bean

/**
 * Every property is non-nullable and has no default, so each one must be given when the object is
 * built. equals, hashCode and copy cover all fields, including both mailbox and mail, and both
 * mobile and phone.
 */
data class MyDataBean(
    val addressInfo: String,//详细地址
    val areaCode: String,//县区编码
    val areaName: String,//县区名称
    val cityCode: String,//市编码
    val cityName: String,//市名称
    val companyDesc: String,//组织介绍
    val companyName: String,//组织名称
    val imgs: String,//照片集
    val license: String,//执照
    val mailbox: String,//邮箱
    val mobile: String,//手机号
    val name: String,//组织名称
    val provineceCode: String,//省编码
    val provineceName: String,//省名称
    val userId: Int,
    val id: Int,
    val num: Int,//关注数量
    val userImgUrl: String,//头像
    val videos: String,//视频集
    val website: String,//官网
    val referralCode: String,//推荐码
    val userState: Int,//用户状态
    val mediaType: Int,//端类型
    val industryName: String,//所属行业
    val industry: Int,//行业
    val inviterUserId: Int,//邀请者ID
    val douyin: String,//抖音
    val upTime: String,//成立时间
    val staffNum: Int,//员工人数
    val registeredCapital: String,//注册资金
    val weChat: String,//微信
    val mail: String,//邮箱
    val phone: String,//手机号
    val wxImg: String,//微信二维码
)
