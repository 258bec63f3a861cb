package com.cn.caltetro.ui.mine.bean

/**
 * One page of suggested users; total counts every page, not just list.
 */
data class MyInterestedUserVoBean(
    val list: List<MyInterestedUserVo>,
    val total: Int
)
