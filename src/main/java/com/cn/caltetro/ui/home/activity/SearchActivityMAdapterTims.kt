package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.TimsAdapter

// 懒加载 mAdapterTims 的初始化
internal val mAdapterTimsInitializer: () -> TimsAdapter = { TimsAdapter() }
