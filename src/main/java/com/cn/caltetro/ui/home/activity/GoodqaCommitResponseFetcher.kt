/*
 * Suspending extension that hands the params string unchanged to mainRepository.goodqaCommitData
 * and returns whatever that call returns.
 */
package com.cn.caltetro.ui.home.activity

internal suspend fun DeviceDetailViewModel.goodqaCommitResponseFetcher(
    params: String,
) = mainRepository.goodqaCommitData(params)
