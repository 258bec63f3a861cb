/*
 * Suspending call that passes the datas string to the repository's collectionDeleteDetailsData and
 * returns its result.
 */
package com.cn.caltetro.ui.home.activity

suspend fun collectionDeleteDetailsResponse(model: DeviceDetailViewModel, datas: String) =
    model.mainRepository.collectionDeleteDetailsData(datas)
