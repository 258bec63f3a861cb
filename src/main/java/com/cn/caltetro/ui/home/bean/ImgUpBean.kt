/*
 * Wraps a single reassignable image source string, compared by value as a data class.
 */
package com.cn.caltetro.ui.home.bean

data class ImgUpBean(
    var src: String
)
