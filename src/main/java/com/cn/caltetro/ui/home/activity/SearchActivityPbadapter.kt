package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.DeviceAdapter

// 懒加载 pbadapter 的初始化
internal val pbadapterInitializer: () -> DeviceAdapter = { DeviceAdapter() }
