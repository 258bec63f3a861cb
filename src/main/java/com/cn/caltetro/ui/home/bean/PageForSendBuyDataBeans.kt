package com.cn.caltetro.ui.home.bean

import java.io.Serializable

/**
 * Java serialization writes every field, so Bubble and each list instance must be Serializable
 * too, or writing fails. isSign has a default but comes before required parameters, so it can be
 * left out only with named arguments. Changing a var field changes equals and hashCode.
 */
data class PageForSendBuyDataBeans(

    val address: String, // 地址
    val auditStatus: Int, // 1.审核推通过 2.未通过 6.待用户完善认证 7.审核中
    val budgetHigh: String, // 最高预算
    val budgetHighStr: String, // 自定义最高预算
    val budgetLow: String, // 最低预算
    val budgetLowStr: String, // 自定义最低预算
    val id: String, // 询盘id
    val img: String, // 图片地址
    val name: String, // 产品名称
    val productContent: String?, // 产品/服务描述
    val circleId: ArrayList<Long>, // 所属圈子列表
    val circleName: ArrayList<String>, // 所属圈子列表
    val productName: String, // 产品名称
    val productNum: Int, // 采购数量
    val productType: String, // 产品型号
    val brandName: String, // 品牌
    val industryName: String, // 所属行业
    val industry: Int, // 所属行业
    val toChat: Int,      // 是否是自已  =1 是自已

    val userId: String, // 发布人用户id
    val userName: String, // 发布人用户名称
    val budget: String, // 预算
    val userImgUrl: String, // 发布人头像
    val authStatus: Int, // 发布人认证状态 0 未认证 2 认证中 3 未通过 1：已认证
    val companyName: String, // 公司名称
    val beFocus: Int, // 是否关注 是=1 否=0
    val createDate: String, // 时间
    val bubble: List<Bubble>,
    var registeredCapital: String,       //注册资金
    var staffNum: Int,                   //人员规模
    var upTime: String,                  //更新时间
    var isSign: Boolean = false,         //当前用户是否已申请
    var payType: Int,     //会员类型 1个人注册 2普通会员 3黄金会员 4铂金会员 5钻石会员 6V1 7商询通
    val weChat: String,       //微信号
    val mail: String,       //邮箱
    val phone: String,       //电话号
    val wxImg: String       //微信二维码


    ) : Serializable
