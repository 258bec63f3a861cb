package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.SearchHotkeyListAdapter

// 懒加载 mAdapterlike 的初始化
internal val mAdapterlikeInitializer: () -> SearchHotkeyListAdapter = { SearchHotkeyListAdapter() }
