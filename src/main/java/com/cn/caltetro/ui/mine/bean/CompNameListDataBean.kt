/*
 * Data holder with three non-null String properties, all reassignable after construction.
 */
package com.cn.caltetro.ui.mine.bean

data class CompNameListDataBean(
    var name: String,
    var id: String,
    var contrast: String
)
