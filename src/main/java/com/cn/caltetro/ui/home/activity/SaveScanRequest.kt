/*
 * Passes scanData to mainRepository.saveScanData and returns that call's result unchanged.
 */
package com.cn.caltetro.ui.home.activity

internal suspend fun DeviceDetailViewModel.saveScanRequest(
    scanData: String
) = mainRepository.saveScanData(scanData)
