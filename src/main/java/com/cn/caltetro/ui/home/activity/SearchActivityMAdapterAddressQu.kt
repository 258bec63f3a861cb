package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.AreaAdapter

// 懒加载 mAdapterAddressQu 的初始化
internal val mAdapterAddressQuInitializer: () -> AreaAdapter = { AreaAdapter() }
