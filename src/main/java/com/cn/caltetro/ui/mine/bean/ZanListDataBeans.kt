/*
 * Immutable record that pairs an article's content, image and date with the ids, names and image
 * URLs of an up user and a share user.
 */
package com.cn.caltetro.ui.mine.bean

data class ZanListDataBeans(
    val articleId: Int,
    val articleType: Int,
    val content: String,
    val createDate: String,
    val imgUrl: String,
    val name: String,
    val upUserId: Int,
    val upUserImgUrl: String,
    val upUserName: String,
    val shareUserId: Int,
    val shareUserImgUrl: String,
    val shareUserName: String,
    val userType: Int,
    //产品文章
    val productListVo: ProductListVo,
    //课程详情
    val promoteCourseVo: RecommendCourseBean,
    val productId: Int,
    val  source: Int,
)
