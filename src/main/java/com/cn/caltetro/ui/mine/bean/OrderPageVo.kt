package com.cn.caltetro.ui.mine.bean

/**
 * One order entry. payStatus, payType and type are raw integer codes, and their meanings are not
 * defined here.
 */
data class OrderPageVo(
//    创建时间
    val createDate: String,
    //    id
    val id: Long,
//    订单编号
    val orderNo: String,
//    支付状态
    val payStatus: Int,
//    支付类型
    val payType: Int,
//    商品价格
    val price: String,
//    商品名
    val productName: String,
//    订单类型
    val type: Int,
)
