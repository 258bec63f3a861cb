package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.SearchListAdapterSlide

// 懒加载 mAdapterLeftPP 的初始化
internal val mAdapterLeftPPInitializer: () -> SearchListAdapterSlide = { SearchListAdapterSlide() }
