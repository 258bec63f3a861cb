/*
 * Holds a time label with a type id; isSign defaults to false and can change.
 */
package com.cn.caltetro.ui.home.bean

data class CheckTimeListBean (
    var timeStr: String,
     var typeId: String,
     var isSign: Boolean = false
)
