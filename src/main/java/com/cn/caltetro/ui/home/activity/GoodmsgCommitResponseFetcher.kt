/*
 * Suspending extension that hands the params string unchanged to mainRepository.goodmsgCommitData
 * and returns whatever that call returns.
 */
package com.cn.caltetro.ui.home.activity

internal suspend fun DeviceDetailViewModel.goodmsgCommitResponseFetcher(
    params: String,
) = mainRepository.goodmsgCommitData(params)
