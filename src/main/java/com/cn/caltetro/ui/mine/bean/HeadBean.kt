/*
 * Mutable pair of an image URL and an integer beDefault value.
 */
package com.cn.caltetro.ui.mine.bean

data class HeadBean (
     var beDefault : Int,
     var imgUrl : String,
)
