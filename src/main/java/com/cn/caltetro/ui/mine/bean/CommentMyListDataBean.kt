package com.cn.caltetro.ui.mine.bean

// 我的评论
data class CommentMyListDataBean(
    val list: MutableList<CommentMyListDataBeans>,
    val total: Int
)
