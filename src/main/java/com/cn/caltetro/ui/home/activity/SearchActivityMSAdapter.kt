package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.HomeDeviceAdapter

// 懒加载 mSAdapter 的初始化
internal val mSAdapterInitializer: () -> HomeDeviceAdapter = { HomeDeviceAdapter() }
