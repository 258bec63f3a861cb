/*
 * Suspending call that passes datas to the repository's cancelFollowData and returns its result.
 */
package com.cn.caltetro.ui.home.activity

suspend fun cancelFollowResponse(model: DeviceDetailViewModel, datas: Int) =
    model.mainRepository.cancelFollowData(datas)
