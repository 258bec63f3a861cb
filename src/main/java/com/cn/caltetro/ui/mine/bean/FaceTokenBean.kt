/*
 * Mutable data class holding biz_token, request_id and an integer time_used, under snake_case
 * property names.
 */
package com.cn.caltetro.ui.mine.bean

data class FaceTokenBean(
    var biz_token: String,
    var request_id: String,
    var time_used: Int
)
