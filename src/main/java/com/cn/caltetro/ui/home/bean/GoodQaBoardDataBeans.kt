/*
 * One entry of GoodQaBoardDataBean's list: question and answer text, integer ids and counters, and
 * a mutable list of image URL strings.
 */
package com.cn.caltetro.ui.home.bean

data class GoodQaBoardDataBeans(
    val answerDel: Int,
    val answerReply: Int,
    val answerUp: Int,
    val id: Int,
    val productAnswers: String,
    val productQuestions: String,
    val upNum: Int,
    val upUserImgUrl: java.util.ArrayList<String>,
    val userId: Int,
    val productUserId: Int
)
