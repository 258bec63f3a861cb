/*
 * Pairs a list of ProductCommentOneVoNew items with a separate integer total.
 */
package com.cn.caltetro.ui.home.bean

data class GoodMsgBoardDataBeanNew(
    val list: List<ProductCommentOneVoNew>,
    val total: Int
)
