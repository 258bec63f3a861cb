/*
 * Mutable course record whose fields and DocBean list can change after construction.
 */
package com.cn.caltetro.ui.mine.bean

/**
 * Generated equals and hashCode read the current var values, so their results shift after edits.
 */
data class RecommendCourseBean(
    var beComment: Boolean,
    var beLike: Boolean,
    var beUp: Boolean,
    var commentNum: Int,
    var courseDesc: String,
    var coursePrice: Double,
    var coursePriceStr: String,
    var courseTitle: String,
    var coverImage: String,
    var courseImg:String,
    var courseVideo: String,
    var userImg: String,
    var id: Int,
    var likeNum: Int,
    var upNum: Int,
    var viewTimes: Int,
    var docList: MutableList<DocBean>
)
