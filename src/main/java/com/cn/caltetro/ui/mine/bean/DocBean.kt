/*
 * Mutable data class holding one document's course id, name, numeric and string price, type, URL,
 * download count and id.
 */
package com.cn.caltetro.ui.mine.bean

data class DocBean(
    var courseId: Int,
    var docName: String,
    var docPrice: Double,
    var docPriceStr:String,
    var docType: String,
    var docUrl: String,
    var downloadTimes: Int,
    var id: Int
)
