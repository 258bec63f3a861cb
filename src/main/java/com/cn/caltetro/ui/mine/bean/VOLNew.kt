/*
 * Mutable four-field record holding a string id and two integer codes.
 */
package com.cn.caltetro.ui.mine.bean

data class VOLNew(
    var homeInfo: String,
    var id: String,
    var homeStatus: Int,
    var homeType: Int
)
