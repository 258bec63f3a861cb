/*
 * Suspending extension that hands the params string unchanged to mainRepository.goodqaListData and
 * returns whatever that call returns.
 */
package com.cn.caltetro.ui.home.activity

internal suspend fun DeviceDetailViewModel.goodqaListResponseFetcher(
    params: String,
) = mainRepository.goodqaListData(
    params
)
