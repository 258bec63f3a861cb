/*
 * Relays each Baidu location result onto RxBus as an AddressCodeBean, with its two middle fields
 * left as empty strings.
 */
package com.cn.caltetro.ui.home.activity

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.cn.caltetro.ui.home.bean.AddressCodeBean
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean

/**
 * 实现定位回调监听
 */
class SearchActivityMyLocationListener : BDAbstractLocationListener() {

    /**
     * Runs for each location result the client delivers, and only city and adCode are taken from
     * it.
     */
    override fun onReceiveLocation(location: BDLocation) {
        //将定位得到的城市和区域编码通过 RxBus 发送
        val closeBean = AddressCodeBean(
            location.city,
            "",
            "",
            location.adCode
        )
        RxBus.getDefault().post(RxBusBean(117, 117, closeBean))
    }
}
