/*
 * Pairs a FeedbackBean list with a total that nothing here ties to the list's size.
 */
package com.cn.caltetro.ui.mine.bean

data class FeedbackListBean(
    val list: List<FeedbackBean>,
    val total: Int
)
