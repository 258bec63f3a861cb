/*
 * Mutable, non-null feedback record: submitted content and images, its handling result, and the
 * submitting user's details.
 */
package com.cn.caltetro.ui.mine.bean

data class FeedbackBean (
     var content : String,
     var createDate : String,
    var dealContent : String,
    var dealDate : String,
     var id : Int,
    var imgList : ArrayList<String>,
     var imgUrl : String,
     var mobile : String,
     var status : Int,
     var userId : Int,
     var userName : String,
)
