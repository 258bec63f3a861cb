package com.cn.caltetro.ui.home.bean

/**
 * 商品标签
 */
data class ProductTypeListDataBean(
    var typeName: String,
    var isSign:Boolean=false
)
