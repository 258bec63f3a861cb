package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.SearchHistoryListAdapter

// 懒加载 mAdapter 的初始化
internal val mAdapterInitializer: () -> SearchHistoryListAdapter = { SearchHistoryListAdapter() }
