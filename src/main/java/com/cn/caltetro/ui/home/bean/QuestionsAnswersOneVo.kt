/*
 * Holds one question, its answer text, user ids and integer counters in a data class whose fields
 * are all val.
 */
package com.cn.caltetro.ui.home.bean

data class QuestionsAnswersOneVo(
    val answerDel: Int,
    val answerReply: Int,
    val answerUp: Int,
    val answersNum: Int,
    val id: Int,
    val productAnswers: String,
    val productQuestions: String,
    val productUserId: Int,
    val upNum: Int,
    val upUserImgUrl: List<String>,
    val userId: Int
)
