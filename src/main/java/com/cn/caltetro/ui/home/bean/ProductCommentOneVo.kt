package com.cn.caltetro.ui.home.bean

/**
 * 商品评论一级
 */
data class ProductCommentOneVo(
    val commentContent: String,
    val commentId: Int,
    val commentNum: Int,
    val commentUserName: String,
    val companyName: String,
    val createDate: String,
    val delComment: Int,
    val describe: String,
    val id: String,
    val productId: Int,
    val replyNum: Int,
    val replyUserImg: List<String>,
    val upComment: Int,
    val upNum: Int,
    val userId: Int,
    val userImgUrl: String,
    val userName: String,
    val userType: Int,
    val beSeller: Int,
    val replyList: MutableList<CommentReplyVo>,
)
