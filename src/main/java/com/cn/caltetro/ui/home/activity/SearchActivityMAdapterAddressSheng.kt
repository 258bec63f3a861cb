package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.ProvinceAdapter

// 懒加载 mAdapterAddressSheng 的初始化
internal val mAdapterAddressShengInitializer: () -> ProvinceAdapter = { ProvinceAdapter() }
