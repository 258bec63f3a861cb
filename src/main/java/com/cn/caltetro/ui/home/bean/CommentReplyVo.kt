/*
 * Carries one comment or reply record with author, product and count fields. It holds further
 * records of the same type in replyList, so replies can nest into a tree.
 */
package com.cn.caltetro.ui.home.bean

/**
 * Every constructor field is required, since none has a default value.
 */
data class CommentReplyVo(

    val commentContent : String,
    val commentId : Int,
    val commentNum : Int,
    val commentUserName : String,
    val companyName : String,
    val createDate : String,
    val delComment : Int,
    val describe : String,
    val id : String,
    val productId : Int,
    val replyNum : Int,
    val replyUserImg : MutableList<String> ,
    val upComment : Int,
    val upNum : Int,
    val userId : Int,
    val userImgUrl : String,
    val userName : String,
    val userType : Int,
    val beSeller : Int,
    val replyList : MutableList<CommentReplyVo>,
    val commentType : Int,
    val firstMsgId : Long,
    val productUserId : Int,
    val secondMsgId : Int,
    val toUserName : String,
)
