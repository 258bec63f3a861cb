/*
 * Holds one element of CommentMyListDataBean's list, where pcc is typed Any and so accepts any
 * non-null value without a fixed shape.
 */
package com.cn.caltetro.ui.mine.bean

/**
 * Every property is a non-null val, so changes need copy(), and equality compares all of them,
 * including the nested product and course objects.
 */
data class CommentMyListDataBeans(
    val productId:Int,
    val userId: Int,
    val articleId: Int,
    val articleType: Int,
    val commentContent: String,
    val commentId: Int,
    val commentType: Int,
    val commentUserId: Int,
    val commentUserImgUrl: String,
    val commentUserName: String,
    val content: String,
    val createDate: String,
    val id: String,
    val imgUrl: String,
    val isReply: Int,
    val name: String,
    val pcc: Any,
    val readStatus: Int,
    val userName: String,
    val productListVo: plProductListVo,
    val promoteCourseVo: RecommendCourseBean,
    val userImgUrl: String,
    val userType: Int,
    val upComment: Int,
    val source: Int,
)
