/*
 * Carries four read-only strings for a merchant: image, name, logo and url.
 */
package com.cn.caltetro.ui.home.bean

data class MerchantsVo(
    val img: String,
    val name: String,
    val logo: String,
    val url: String
)
