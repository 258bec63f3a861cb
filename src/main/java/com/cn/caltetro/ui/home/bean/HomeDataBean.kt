/*
 * Groups the lists of home data; vajraDistrictList and brandList are lists of lists, so their
 * items arrive in groups, one inner list per group.
 */
package com.cn.caltetro.ui.home.bean

data class HomeDataBean (
    val bannerList: List<Banner>,
    val expandList: List<Expand>,
    val vajraDistrictList: List<List<VajraDistrict>>,
    val brandList: List<List<Brand>>,
    val specialSettingList: List<SpecialSettingVo>
)
