/*
 * Mutable data class pairing an id with an idCard value and a realName.
 */
package com.cn.caltetro.ui.mine.bean

data class FaceInfoBean(
    var id: Int,
    var idCard: String,
    var realName: String
)
