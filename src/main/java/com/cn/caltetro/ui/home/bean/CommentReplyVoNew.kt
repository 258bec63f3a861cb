/*
 * Immutable record of one comment reply, holding its text, author, counts and message ids; Kotlin
 * generates equals, hashCode, copy and componentN from all seventeen constructor properties.
 */
package com.cn.caltetro.ui.home.bean

data class CommentReplyVoNew(
    val commentContent: String,
    val createDate: String,
    val delComment: Int,
    val describe: String,
    val id: String,
    val productId: Int,
    val upComment: Int,
    val upNum: Int,
    val userId: Int,
    val userImgUrl: String,
    val userName: String,
    val beSeller : Int,
    val commentType : Int,
    val firstMsgId : Long,
    val productUserId : Int,
    val secondMsgId : Long,
    val toUserName : String
)
