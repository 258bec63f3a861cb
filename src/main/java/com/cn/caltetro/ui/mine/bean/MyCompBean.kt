/*
 * Bundles a company's description, media, licence and VIP status into one immutable value.
 */
package com.cn.caltetro.ui.mine.bean

/**
 * Every property is nullable, so readers must handle absent values.
 */
data class MyCompBean(
    val auditReason: String?,
    val companyDesc: String?,
    val imgs: String?,
    val license: String?,
    val videos: String?,
    val bossVideo:String?,// 老板视频
    val vipStatus: Int?,
    val companyHonor: String?,
    val qualifications: String?
)
