/*
 * Mutable record of an integer id with idCard, mobile and realName strings.
 */
package com.cn.caltetro.ui.mine.bean

data class IdInfoBean (
     var id : Int,
     var idCard : String,
     var mobile : String,
     var realName : String,
)
