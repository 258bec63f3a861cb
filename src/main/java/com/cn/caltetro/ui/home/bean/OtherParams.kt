/*
 * Nullable, reassignable key and values pair with a focus flag that defaults to false.
 */
package com.cn.caltetro.ui.home.bean

data class OtherParams(
    var key: String?,
    var values: String?,
    var focus: Boolean = false
)
