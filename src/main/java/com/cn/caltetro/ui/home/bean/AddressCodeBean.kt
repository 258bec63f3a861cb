/*
 * Holds a name with province, city and area codes; each field is nullable and defaults to an empty
 * string.
 */
package com.cn.caltetro.ui.home.bean

data class AddressCodeBean(
    var name: String?="",
    var provineceCode: String?="",
    var cityCode: String?="",
    var areaCode: String?="",
)
