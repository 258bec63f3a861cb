/*
 * Carries license fields, including imgUrl and businessTerm; data-class equality compares all six
 * fields.
 */
package com.cn.caltetro.ui.mine.bean

data class LicenseInfoBean(
    var id: Int,
    var businessTerm: String,
    var companyName: String,
    var creditCode: String,
    var imgUrl: String,
    var legalName: String
)
