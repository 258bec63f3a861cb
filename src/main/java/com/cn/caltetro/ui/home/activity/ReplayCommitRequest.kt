/*
 * Passes replyData to mainRepository.goodqaReplyData and returns that call's result unchanged.
 */
package com.cn.caltetro.ui.home.activity

internal suspend fun DeviceDetailViewModel.replayCommitRequest(
    replyData: String
) = mainRepository.goodqaReplyData(replyData)
