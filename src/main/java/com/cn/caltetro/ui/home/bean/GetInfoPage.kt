/*
 * Nine integer status values held in one immutable record; every value must be supplied, since no
 * property has a default.
 */
package com.cn.caltetro.ui.home.bean

data class GetInfoPage(
    val activityStatus: Int,
    val bannerStatus: Int,
    val merchantsStatus: Int,
    val newsStatus: Int,
    val postsStatus: Int,
    val productStatus: Int,
    val vajraDistrictStatus: Int,
    val brandStatus: Int,
    val specialStatus: Int

)
