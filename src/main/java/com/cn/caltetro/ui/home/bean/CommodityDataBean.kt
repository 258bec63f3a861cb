/*
 * Holds one listing record as a plain data carrier with no logic of its own: device and product
 * fields, pricing and dimension strings, three category levels, audit and status codes, nested
 * question, comment and bubble lists, and company and contact fields. As a data class, it gets
 * equals, hashCode, toString and copy generated from every constructor property, so two instances
 * are equal only when all properties match, with lists compared element by element.
 */
package com.cn.caltetro.ui.home.bean

import java.util.ArrayList

/**
 * No property has a default value, so every argument must be passed when constructing. Only
 * invoiceStatus and model accept null, while auditReason and typeNameId take any non-null value.
 * The category ids and names, registeredCapital through extraField, and payType are var, so they
 * can be reassigned later; doing that changes the hash code of an instance already used as a hash
 * key. circleId and circleName are java.util.ArrayList, so their contents can be changed through
 * this object, unlike the read-only List fields.
 */
data class CommodityDataBean(val address: String,
                             val appUserInfoId: Int,
                             val auditReason: Any,
                             val auditStatus: Int,
                             val auditTime: String,
                             val authStatus: Int,
                             val beFocus: Int,
                             val companyName: String,
                             val createDate: String,
                             val deviceType: Int,
                             val firstImgUrl: String,
                             val productName: String,
                             val circleId: ArrayList<Long>,
                             val circleName: ArrayList<String>,
                             val id: Int,
                             val imgList: List<String>,
                             val invoiceStatus: Int?,
                             val isLike: Boolean,
                             val loginUserImg: String,
                             val manufactor: String,
                             val manufactureDate: String,
                             val mediaType: Int,
                             val model: Int?,
                             val name: String,
                             val power: String,
                             val price: String,
                             val priceThousand: String,
                             val productDesc: String,
                             val video: String,
                             val width: String,
                             val height: String,
                             val length: String,
                             val size: String,
                             val thirdCategoryId: Int,
                             val thirdCategoryName: String,
                             val typeName: String,
                             val typeNameId: Any,
                             val usefulLife: Double,
                             val userId: Int,
                             val userImgUrl: String,
                             val userName: String,
                             val voltage: String,
                             val deviceNum: Int,
                             val weight: String,
                             val answersInfo: List<QuestionsAnswersOneVo>,
                             val commentInfo: List<ProductCommentOneVo>,
                             val deviceBrandId: Long,
                             val deviceBrandName: String,
                             val bubble: List<Bubble>,
                             val storageStatus: Int,
                             val deviceStatus: Int,
                             var firstCategoryId: Int,
                             var firstCategoryName: String,
                             var secondCategoryId: Int,
                             var secondCategoryName: String,
                             //企业部分
                             var registeredCapital:String,
                             /**
                              * 人员规模
                              */
                             var staffNum:Int,
                             var upTime:String,
                             var location:String,
                             var extraField:String,
                             var payType:Int,
                             val weChat:String,
                             val mail:String,
                             val phone:String,
                             val wxImg:String
                             ) {

}
