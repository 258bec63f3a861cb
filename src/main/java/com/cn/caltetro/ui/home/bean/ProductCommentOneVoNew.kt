package com.cn.caltetro.ui.home.bean

/**
 * 商品评论一级
 */
data class ProductCommentOneVoNew(
    val id: String,
    val productId: Int,
    val productUserId: Int,
    val userId: Int,
    val userName: String,
    val userImgUrl: String,
    val commentContent: String,
    var toUserName: String,
    val upNum: Int,
    val createDate: String,
    val upComment: Int,
    val delComment: Int,
    val beSeller: Int,
    val commentType: Int,
    val source: Int,
    val replyNum: Int,
    val replyList: MutableList<CommentReplyVoNew>,
    var mStatus: Boolean = false,
)
