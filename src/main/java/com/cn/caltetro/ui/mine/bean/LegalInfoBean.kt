/*
 * Carries companyName, creditCode, legalName and legalIdCard with an id; all are vars without
 * defaults.
 */
package com.cn.caltetro.ui.mine.bean

data class LegalInfoBean(
    var id: Int,
    var companyName: String,
    var creditCode: String,
    var legalIdCard: String,
    var legalName: String
)
