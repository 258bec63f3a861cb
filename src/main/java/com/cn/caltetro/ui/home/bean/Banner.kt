/*
 * Holds one banner's image, id, links, banner type and an Int login flag.
 */
package com.cn.caltetro.ui.home.bean

data class Banner(
    val appUrl: String,
    val bannerType: Int,
    val bannerUrl: String,
    val id: Int,
    val img: String,
    val isLogin: Int
)
