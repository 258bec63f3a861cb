/*
 * Suspending call that passes the datas string to the repository's collectionSaveData and returns
 * its result.
 */
package com.cn.caltetro.ui.home.activity

suspend fun collectionSaveResponse(model: DeviceDetailViewModel, datas: String) =
    model.mainRepository.collectionSaveData(datas)
