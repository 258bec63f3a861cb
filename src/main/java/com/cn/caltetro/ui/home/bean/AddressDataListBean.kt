/*
 * Wraps a mutable list of AreaCode entries as one address list.
 */
package com.cn.caltetro.ui.home.bean

data class AddressDataListBean(
    var areaCodeList:ArrayList<AreaCode>
)
