package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.CityAdapter

// 懒加载 mAdapterAddressShi 的初始化
internal val mAdapterAddressShiInitializer: () -> CityAdapter = { CityAdapter() }
