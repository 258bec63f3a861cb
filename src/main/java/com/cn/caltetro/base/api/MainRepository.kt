/*
 * Turns the view models' arguments into Retrofit calls on one MainApi proxy, held in the companion
 * and so shared by every MainRepository instance. The proxy is built on first use, its OkHttp
 * interceptor adds the token header to each request, and Gson maps reply bodies onto the types
 * MainApi declares. The private helpers turn a JSON string, a file path or a text value into a
 * request body or multipart part, and orFail turns a missing reply into a thrown error. Each
 * public method makes exactly one MainApi call, and several names often reach the same endpoint.
 * All of them suspend, so callers run them from a coroutine.
 */
package com.cn.caltetro.base.api

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cxz.kotlin.mvvm.utils.Preference
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The view models' one way to the server: each method calls MainApi with the caller's JSON string
 * as the body, its ids as query values, or the file at a path as an upload. The base URL is the
 * system property "juu.api.base" when set, else MainApi.BASE_URL; the signed-in user's token goes
 * with every request in the "token" header.
 */
class MainRepository {
    companion object {
        /**
         * The interceptor reads this property on every request rather than once when the client is
         * built.
         */
        private val token: String by Preference("token", "")

        /**
         * Built once, on the first call of any method below, because lazy runs this block a single
         * time; the juu.api.base property is read only then, so setting it afterwards changes
         * nothing for this process.
         */
        private val api: MainApi by lazy {
            // header() replaces any token header the request already has, so each call carries
            // exactly one token value.
            val client = OkHttpClient.Builder()
                .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("token", token).build()) }
                .build()
            // Retrofit requires the base URL to end in a slash; a juu.api.base value without one
            // makes baseUrl throw during that first call.
            Retrofit.Builder()
                .baseUrl(System.getProperty("juu.api.base") ?: MainApi.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MainApi::class.java)
        }

        /**
         * The string goes out unchanged as UTF-8 with a JSON content type; nothing here checks
         * that it parses, so a malformed string fails on the server, not here.
         */
        private fun String.toBody(): RequestBody = toRequestBody("application/json; charset=utf-8".toMediaType())

        /** The login calls may come back with no body; that is a failed request, not a reply. */
        private fun <T> BaseResponse<T>?.orFail(): BaseResponse<T> = this ?: error("服务器无响应")

        /**
         * Kotlin picks this overload or the one above by the type the MainApi method returns;
         * error() throws IllegalStateException, which the calling coroutine has to catch.
         */
        private fun <T> BaseListResponse<T>?.orFail(): BaseListResponse<T> = this ?: error("服务器无响应")

        /** An upload: the file at this path, sent as the part "file". */
        private fun String.toFilePart(): MultipartBody.Part = File(this).let {
            // The part's file name is the last segment of the path; asRequestBody reads the file
            // only while the request is written, so a missing or unreadable path fails during the
            // call, not when the part is made.
            MultipartBody.Part.createFormData("file", it.name, it.asRequestBody("application/octet-stream".toMediaType()))
        }

        /**
         * A plain text field with no file name, used for the extra values that travel with an
         * upload.
         */
        private fun part(name: String, value: String): MultipartBody.Part = MultipartBody.Part.createFormData(name, value)

        /** The home lists take a version that no caller gives; the server's current list is asked for. */
        private const val VERSION = ""
    }

    /**
     * orFail makes a call with no reply body throw instead of returning null;
     * shumeiTestVerifyLoginData and shumeiTestVerifyLoginRequest below send the same request with
     * the same check.
     */
    suspend fun shumeiTestVerifyLoginMethod(json: String) = api.shumeiTestVerifyLoginData(json.toBody()).orFail()

    suspend fun appOneLoginData(json: String) = api.appOneLoginData(json.toBody()).orFail()

    /**
     * Goes through appOneLoginData rather than MainApi directly, so it gets the same orFail check;
     * appOneLogin and appOneLoginRequest send that request too.
     */
    suspend fun appOneLoginMethod(json: String) = appOneLoginData(json)

    suspend fun loginActiveMethod(json: String) = api.loginActiveData(json.toBody()).orFail()

    /**
     * getAppIdData and getAppIdMethod send the same request; neither uses orFail, so the result is
     * whatever MainApi's method returns.
     */
    suspend fun getAppIdData() = api.getAppIdData()

    suspend fun getAppIdMethod() = api.getAppIdData()

    suspend fun getCustomerTelMethod() = api.getCustomerTelData()

    suspend fun getUserSigMethod() = api.getUserSigData()

    /**
     * Sends the same user-signature request as getUserSigMethod, getUserSigData and
     * getUserSigRequest.
     */
    suspend fun getLoginIMMethod() = api.getUserSigData()

    suspend fun getOssParamMethod() = api.getOssParamData()

    suspend fun getUpdateVersionData(type: String) = api.getUpdateVersionData(type)

    suspend fun getUpdateVersionMethod(type: String) = api.getUpdateVersionData(type)

    /**
     * Five names here send the same user request: getUserData, getUserMethod, getUserRequest,
     * getUserResponse and getQGUserRequest.
     */
    suspend fun getUserData() = api.getUserData()

    suspend fun getUserMethod() = api.getUserData()

    suspend fun getUserRequest() = api.getUserData()

    suspend fun getUserResponse() = api.getUserData()

    suspend fun getQGUserRequest() = api.getUserData()

    suspend fun getUserSigData() = api.getUserSigData()

    suspend fun getUserSigRequest() = api.getUserSigData()

    suspend fun appOneLogin(json: String) = api.appOneLoginData(json.toBody()).orFail()

    suspend fun appOneLoginRequest(json: String) = api.appOneLoginData(json.toBody()).orFail()

    suspend fun shumeiTestVerifyLoginData(json: String) = api.shumeiTestVerifyLoginData(json.toBody()).orFail()

    suspend fun shumeiTestVerifyLoginRequest(json: String) = api.shumeiTestVerifyLoginData(json.toBody()).orFail()

    /**
     * Both verification-code calls check the reply with orFail.
     */
    suspend fun phoneCodeMethod(json: String) = api.phoneCodeData(json.toBody()).orFail()

    suspend fun loginCodeMethod(json: String) = api.loginCodeData(json.toBody()).orFail()

    suspend fun logOffUserData() = api.logOffUserData()

    /**
     * The saveBaseUserInfo names check the reply with orFail, while the saveUserInfo and
     * saveAllAppUserInfo names below return MainApi's result as it comes.
     */
    suspend fun saveBaseUserInfoData(json: String) = api.saveBaseUserInfoData(json.toBody()).orFail()

    suspend fun saveBaseUserInfoResponse(json: String) = api.saveBaseUserInfoData(json.toBody()).orFail()

    suspend fun saveUserInfoData(json: String) = api.saveUserInfoData(json.toBody())

    suspend fun saveUserInfoResponse(json: String) = api.saveUserInfoData(json.toBody())

    suspend fun saveAllAppUserInfo(json: String) = api.saveAllAppUserInfoData(json.toBody())

    suspend fun saveAllAppUserInfoData(json: String) = api.saveAllAppUserInfoData(json.toBody())

    suspend fun saveAllAppUserInfoResponse(json: String) = api.saveAllAppUserInfoData(json.toBody())

    suspend fun getDefaultImgData(imgType: Int) = api.getDefaultImgData(imgType)

    suspend fun getDefaultImgResponse(imgType: Int) = api.getDefaultImgData(imgType)

    // 首页
    suspend fun getVajraDistrictListData() = api.getVajraDistrictListData().orFail()

    /**
     * Same request as getVajraDistrictListData above; both throw through orFail when the reply has
     * no body.
     */
    suspend fun requestVajraDistrictList() = api.getVajraDistrictListData().orFail()

    /**
     * The type string is passed through unchanged; requestBanner sends the same request.
     */
    suspend fun getBannerData(type: String) = api.getBannerData(type).orFail()

    suspend fun requestBanner(type: String) = api.getBannerData(type).orFail()

    /**
     * pageGetListData and requestBannerList both call the same endpoint with VERSION; the
     * brand-list and recommend-shop pairs below follow the same pattern.
     */
    suspend fun pageGetListData() = api.pageGetListData(VERSION)

    suspend fun requestBannerList() = api.pageGetListData(VERSION)

    suspend fun pageGetBrandListData() = api.pageGetBrandListData(VERSION)

    suspend fun requestPageGetBrandList() = api.pageGetBrandListData(VERSION)

    suspend fun getRecommendShopData() = api.getRecommendShopData(VERSION)

    suspend fun requestRecommendShop() = api.getRecommendShopData(VERSION)

    suspend fun getInfoData() = api.getInfoData()

    suspend fun requestInfoData() = api.getInfoData()

    /**
     * The JSON is forwarded unchanged; requestProductHotPage sends the same request, and
     * requestProductNearbyPage sends its JSON to the nearby endpoint instead.
     */
    suspend fun getProductHotPageData(json: String) = api.getProductHotPageData(json.toBody())

    suspend fun requestProductHotPage(json: String) = api.getProductHotPageData(json.toBody())

    suspend fun requestProductNearbyPage(json: String) = api.getProductNearbyPageData(json.toBody())

    /**
     * getHotKeyList and getHotkeyData both send the hot-key request and throw through orFail when
     * no reply comes.
     */
    suspend fun getHotKeyList(json: String) = api.getHotkeyListData(json.toBody()).orFail()

    suspend fun getHotkeyData(json: String) = api.getHotkeyListData(json.toBody()).orFail()

    // 地址
    suspend fun getAddressList(type: Int) = api.getAddressListData(type)

    /**
     * getAddressList, getAddressListData and getAddressListResponse all send the same address
     * request with the Int type unchanged.
     */
    suspend fun getAddressListData(type: Int) = api.getAddressListData(type)

    suspend fun getAddressListResponse(type: Int) = api.getAddressListData(type)

    /**
     * Four names reach the same area-code lookup: getListByAreaCode, getListByAreaCodeData,
     * listByAreaCode and requestListByAreaCode.
     */
    suspend fun getListByAreaCode(areaCode: String) = api.getListByAreaCodeData(areaCode)

    suspend fun getListByAreaCodeData(areaCode: String) = api.getListByAreaCodeData(areaCode)

    suspend fun listByAreaCode(areaCode: String) = api.getListByAreaCodeData(areaCode)

    suspend fun requestListByAreaCode(areaCode: String) = api.getListByAreaCodeData(areaCode)

    // 商品列表、品牌、分类
    suspend fun getPage(json: String) = api.getPageData(json.toBody())

    suspend fun getPageData(json: String) = api.getPageData(json.toBody())

    /**
     * getYouLikePage and getyoulikePageData differ only in letter case and send the same request.
     */
    suspend fun getYouLikePage(json: String) = api.getYouLikePageData(json.toBody())

    suspend fun getyoulikePageData(json: String) = api.getYouLikePageData(json.toBody())

    suspend fun getPageForBusinessData(json: String) = api.getPageForBusinessData(json.toBody())

    suspend fun getPageForBusinessRequest(json: String) = api.getPageForBusinessData(json.toBody())

    suspend fun getPageForJGData(json: String) = api.getPageForJGData(json.toBody())

    suspend fun getPageForNewData(json: String) = api.getPageForNewData(json.toBody())

    /**
     * getPPList and getPinpaiDataNew call getPinpaiNewData; getPinpaiDataNew2 calls the separate
     * getPinpaiNewData2 endpoint.
     */
    suspend fun getPPList(json: String) = api.getPinpaiNewData(json.toBody())

    suspend fun getPinpaiDataNew(json: String) = api.getPinpaiNewData(json.toBody())

    suspend fun getPinpaiDataNew2(json: String) = api.getPinpaiNewData2(json.toBody())

    suspend fun getBrandData(id: String) = api.getBrandData(id)

    suspend fun categoryListData(json: String) = api.categoryListData(json.toBody())

    suspend fun categoryListByData(firstParentId: String) = api.categoryListByData(firstParentId)

    /**
     * Forwards the map unchanged to MainApi.commequipListByData.
     */
    suspend fun commuseListByData(map: Map<String, String>) = api.commequipListByData(map)

    suspend fun getindustryListData(json: String) = api.getindustryListData(json.toBody())

    // 商品详情
    suspend fun commodityByProductId(productId: String) = api.commodityByProductIdData(productId)

    suspend fun commodityByProductIdData(productId: String) = api.commodityByProductIdData(productId)

    suspend fun saveScanData(productId: String) = api.saveScanData(productId)

    /**
     * collectionSave and collectionSaveData send the same request; removal by product id goes
     * through collectionDeleteDetails, while collectionDeleteData further down calls a different
     * endpoint with its own id.
     */
    suspend fun collectionSave(productId: String) = api.collectionSaveData(productId)

    suspend fun collectionSaveData(productId: String) = api.collectionSaveData(productId)

    suspend fun collectionDeleteDetails(productId: String) = api.collectionDeleteDetailsData(productId)

    suspend fun collectionDeleteDetailsData(productId: String) = api.collectionDeleteDetailsData(productId)

    suspend fun deviceMsgList(json: String) = api.deviceMsgListData(json.toBody())

    suspend fun deviceMsgListData(json: String) = api.deviceMsgListData(json.toBody())

    suspend fun goodmsgCommitData(json: String) = api.goodmsgCommitData(json.toBody())

    /**
     * Unlike the other message calls around it, this one takes a bare id rather than a JSON body.
     */
    suspend fun delMsgDataNew(id: String) = api.delMsgDataNew(id)

    suspend fun dianzanData(json: String) = api.dianzanData(json.toBody())

    suspend fun goodqaList(json: String) = api.goodqaListData(json.toBody())

    suspend fun goodqaListData(json: String) = api.goodqaListData(json.toBody())

    suspend fun goodqaCommit(json: String) = api.goodqaCommitData(json.toBody())

    suspend fun goodqaCommitData(json: String) = api.goodqaCommitData(json.toBody())

    /**
     * replayCommit and goodqaReplyData send the same reply request.
     */
    suspend fun replayCommit(json: String) = api.goodqaReplyData(json.toBody())

    suspend fun goodqaReplyData(json: String) = api.goodqaReplyData(json.toBody())

    suspend fun delqa(json: String) = api.delQAData(json.toBody())

    suspend fun delqaData(json: String) = api.delQAData(json.toBody())

    suspend fun addDeviceShare(json: String) = api.addDeviceShareData(json.toBody())

    suspend fun addDeviceShareData(json: String) = api.addDeviceShareData(json.toBody())

    suspend fun saveUserImData(json: String) = api.saveUserImData(json.toBody())

    suspend fun saveUserImRequest(json: String) = api.saveUserImData(json.toBody())

    suspend fun submitBackData(json: String) = api.submitBackData(json.toBody())

    suspend fun submitBackRequest(json: String) = api.submitBackData(json.toBody())

    // 发布商品
    suspend fun getDeviceStatus() = api.getDeviceStatusData()

    suspend fun getDeviceStatusData() = api.getDeviceStatusData()

    /**
     * getPriceOld, getPriceOldData and confirmPriceOld all make the same call with no arguments;
     * the three new-price names and the three buy-price names further down work the same way.
     */
    suspend fun getPriceOld() = api.getPriceOldData()

    suspend fun getPriceOldData() = api.getPriceOldData()

    suspend fun confirmPriceOld() = api.getPriceOldData()

    suspend fun getPriceNew() = api.getPriceNewData()

    suspend fun getPriceNewData() = api.getPriceNewData()

    suspend fun confirmPriceNew() = api.getPriceNewData()

    /**
     * getPayStatus and getPayStatusData send the same JSON-body request; buyPayStatus and
     * getBuyPayStatusData use the buy endpoint instead.
     */
    suspend fun getPayStatus(json: String) = api.getPayStatusData(json.toBody())

    suspend fun getPayStatusData(json: String) = api.getPayStatusData(json.toBody())

    suspend fun saveDeviceInfo(json: String) = api.saveDeviceInfoData(json.toBody())

    suspend fun saveDeviceInfoData(json: String) = api.saveDeviceInfoData(json.toBody())

    // 求购
    suspend fun getBuyListData(json: String) = api.getBuyListData(json.toBody())

    suspend fun getBuyListRequest(json: String) = api.getBuyListData(json.toBody())

    suspend fun buyDetailInfo(id: String) = api.getBuyDetailInfoData(id)

    suspend fun getBuyDetailInfoData(id: String) = api.getBuyDetailInfoData(id)

    suspend fun getBuyDetailInfoRequest(id: String) = api.getBuyDetailInfoData(id)

    suspend fun getRecommendBuyListData(json: String) = api.getRecommendBuyListData(json.toBody())

    suspend fun getRecommendBuyListRequest(json: String) = api.getRecommendBuyListData(json.toBody())

    suspend fun priceBuy() = api.getPriceBuyData()

    suspend fun getPriceBuyData() = api.getPriceBuyData()

    suspend fun confirmPriceBuy() = api.getPriceBuyData()

    suspend fun buyPayStatus(json: String) = api.getBuyPayStatusData(json.toBody())

    suspend fun getBuyPayStatusData(json: String) = api.getBuyPayStatusData(json.toBody())

    suspend fun saveBuyInfo(json: String) = api.saveBuyInfoData(json.toBody())

    suspend fun saveBuyInfoData(json: String) = api.saveBuyInfoData(json.toBody())

    // 店铺
    suspend fun getMerchantsInfoData(merchantsId: Int) = api.getMerchantsInfoData(merchantsId)

    /**
     * Merchant ids are Int here and in the follow calls, while buy ids below are String; each is
     * passed to MainApi as given.
     */
    suspend fun getMerchantsInfoRequest(merchantsId: Int) = api.getMerchantsInfoData(merchantsId)

    suspend fun saveShopInfoData(json: String) = api.saveShopInfoData(json.toBody())

    suspend fun saveShopInfoRequest(json: String) = api.saveShopInfoData(json.toBody())

    suspend fun offTheShelfData(id: Int) = api.offTheShelfData(id)

    suspend fun offTheShelfRequest(id: Int) = api.offTheShelfData(id)

    /**
     * shangjiaGoodData and selfgoodRequest both call MainApi.shangjidGoodByIdData with the product
     * id.
     */
    suspend fun shangjiaGoodData(productId: Int) = api.shangjidGoodByIdData(productId)

    suspend fun selfgoodRequest(productId: Int) = api.shangjidGoodByIdData(productId)

    /**
     * deleteByIdData takes an Int id, while deleteByIdBuyData below takes a String and calls a
     * separate endpoint.
     */
    suspend fun deleteByIdData(id: Int) = api.deleteByIdData(id)

    suspend fun deleteByIdDataRequest(id: Int) = api.deleteByIdData(id)

    suspend fun offTheBuyData(id: String) = api.offTheBuyData(id)

    suspend fun offTheBuyRequest(id: String) = api.offTheBuyData(id)

    suspend fun buygoodMethod(id: String) = api.buygoodMethod(id)

    suspend fun buygoodRequest(id: String) = api.buygoodMethod(id)

    suspend fun deleteByIdBuyData(id: String) = api.deleteByIdBuyData(id)

    suspend fun deleteByIdBuyDataRequest(id: String) = api.deleteByIdBuyData(id)

    // 关注、粉丝
    suspend fun followUser(focusUserId: Int) = api.followUserData(focusUserId)

    suspend fun followUserData(focusUserId: Int) = api.followUserData(focusUserId)

    suspend fun followUserRequest(focusUserId: Int) = api.followUserData(focusUserId)

    /**
     * cancelFollow takes a merchants id while followUser takes a user id; both are sent as the Int
     * given.
     */
    suspend fun cancelFollow(merchantsId: Int) = api.cancelFollowData(merchantsId)

    suspend fun cancelFollowData(merchantsId: Int) = api.cancelFollowData(merchantsId)

    suspend fun cancelFollowRequest(merchantsId: Int) = api.cancelFollowData(merchantsId)

    /**
     * The follow, fans and interested lists each forward a JSON body to their own endpoint.
     */
    suspend fun followListData(json: String) = api.followListData(json.toBody())

    suspend fun fansListData(json: String) = api.fansListData(json.toBody())

    suspend fun interestedListData(json: String) = api.interestedListData(json.toBody())

    // 我的
    suspend fun getFansNumData() = api.getFansNumData()

    suspend fun getFollowNumData() = api.getFollowNumData()

    suspend fun getScanData() = api.getScanData()

    suspend fun noticeUserData() = api.noticeUserData()

    suspend fun getScanListData(json: String) = api.getScanListData(json.toBody())

    /**
     * deleteScanData removes one entry by product id; clearScanData sends no id at all.
     */
    suspend fun deleteScanData(productId: String) = api.deleteScanData(productId)

    suspend fun clearScanData() = api.clearScanData()

    suspend fun collectionListData(json: String) = api.collectionListData(json.toBody())

    suspend fun collectionDeleteData(id: String) = api.collectionDeleteData(id)

    suspend fun shareListData(json: String) = api.shareListData(json.toBody())

    suspend fun shareReadData() = api.shareReadData()

    suspend fun commentMyListNewData(json: String) = api.commentMyListNewData(json.toBody())

    /**
     * commentMyIsUpData and zanIsUpData take no arguments, unlike the list calls next to them,
     * which need a JSON body.
     */
    suspend fun commentMyIsUpData() = api.commentMyIsUpData()

    suspend fun zanNewListData(json: String) = api.zanNewListData(json.toBody())

    suspend fun zanIsUpData() = api.zanIsUpData()

    suspend fun getPayListData(json: String) = api.getPayListData(json.toBody())

    // 黑名单
    suspend fun saveBlackListData(blackUserId: String) = api.saveBlackListData(blackUserId)

    /**
     * Adding takes the user's id as blackUserId; removal can go by the id parameter through
     * deleteBlackListData or by blackUserId through deleteBlackListUserIdData.
     */
    suspend fun saveBlackListRequest(blackUserId: String) = api.saveBlackListData(blackUserId)

    suspend fun getBlackListData(json: String) = api.getBlackListData(json.toBody())

    suspend fun deleteBlackListData(id: String) = api.deleteBlackListData(id)

    suspend fun deleteBlackListUserIdData(blackUserId: String) = api.deleteBlackListUserIdData(blackUserId)

    // 认证
    suspend fun getAuthInfo(userId: Int) = api.getAuthInfoMethod(userId)

    /**
     * getAuthInfo and getAuthInfoMethod send the same request; getCompany and getCompanyData both
     * call getCompData.
     */
    suspend fun getAuthInfoMethod(userId: Int) = api.getAuthInfoMethod(userId)

    suspend fun getCompany() = api.getCompData()

    suspend fun getCompanyData() = api.getCompData()

    /**
     * The name string is forwarded as is to getCompListData.
     */
    suspend fun getCListData(name: String) = api.getCompListData(name)

    suspend fun authIdMethod(json: String) = api.authIdMethod(json.toBody())

    suspend fun authLegalMethod(json: String) = api.authLegalMethod(json.toBody())

    suspend fun getIdInfoMethod() = api.getIdInfoMethod()

    suspend fun getFaceInfoMethod() = api.getFaceInfoMethod()

    suspend fun getLegalInfoMethod() = api.getLegalInfoMethod()

    suspend fun getLicenseInfoMethod() = api.getLicenseInfoMethod()

    suspend fun getFaceToken(json: String) = api.getFaceToken(json.toBody())

    /**
     * The whole byte array is sent, from memory, as the part "file" with the fixed file name
     * "file"; the four text parts follow in the positions MainApi.verifyFace declares.
     */
    suspend fun verifyFace(file: ByteArray, bizToken: String, name: String, idCard: String, url: String) = api.verifyFace(
        MultipartBody.Part.createFormData("file", "file", file.toRequestBody("application/octet-stream".toMediaType())),
        part("bizToken", bizToken), part("name", name), part("idCard", idCard), part("url", url)
    )

    /**
     * Unlike verifyFace, the licence image comes from a path through toFilePart, so the file is
     * read while the request is sent; name, url and source go as text parts.
     */
    suspend fun uploadLicenseMethod(file: String, name: String, url: String, source: String) =
        api.uploadLicenseMethod(file.toFilePart(), part("name", name), part("url", url), part("source", source))

    // 上传图片
    suspend fun uploadSyImg(file: String) = api.uploadSyImgData(file.toFilePart())

    /**
     * All seven upload names post to the same endpoint with the part "file"; nothing in the
     * request tells an uploadCertImg call from an uploadHonorImg or head-image call.
     */
    suspend fun uploadSyImgData(file: String) = api.uploadSyImgData(file.toFilePart())

    suspend fun uploadSyImgResponse(file: String) = api.uploadSyImgData(file.toFilePart())

    suspend fun uploadHeadImgResponse(file: String) = api.uploadSyImgData(file.toFilePart())

    suspend fun uploadImgRequest(file: String) = api.uploadSyImgData(file.toFilePart())

    suspend fun uploadCertImg(file: String) = api.uploadSyImgData(file.toFilePart())

    suspend fun uploadHonorImg(file: String) = api.uploadSyImgData(file.toFilePart())

    // 消息
    suspend fun getDefaultMsgDataData() = api.getDefaultMsgData()

    suspend fun getSystemMsgListData(json: String) = api.getSystemMsgListData(json.toBody())

    suspend fun readSystemMsgData() = api.readSystemMsgData()

    suspend fun shenheBuyData(json: String) = api.shenheBuyData(json.toBody())

    /**
     * shopResultDatatest calls MainApi.shopResultData; shopResultspData calls a separate endpoint.
     */
    suspend fun shopResultDatatest(json: String) = api.shopResultData(json.toBody())

    suspend fun shopResultspData(json: String) = api.shopResultspData(json.toBody())

    suspend fun getCommonListData() = api.getCommonListData()

    /**
     * The common-list calls differ in argument: commonUpData and commonSortData take JSON bodies,
     * and commonDeleteData takes an Int id.
     */
    suspend fun commonUpData(json: String) = api.commonUpData(json.toBody())

    suspend fun commonSortData(json: String) = api.commonSortData(json.toBody())

    suspend fun commonDeleteData(id: Int) = api.commonDeleteData(id)

    suspend fun saveChatInfoData(json: String) = api.saveChatInfoData(json.toBody())

    /**
     * Both calls send evaluateUserId as an Int; saveEvaluate adds the satisfaction value
     * unchanged, with no range check here.
     */
    suspend fun checkSatisfaction(evaluateUserId: Int) = api.checkSatisfaction(evaluateUserId)

    suspend fun saveEvaluate(evaluateUserId: Int, satisfaction: Int) = api.saveEvaluate(evaluateUserId, satisfaction)

    suspend fun sendMailData(json: String) = api.sendMailData(json.toBody())

    // 举报、反馈
    suspend fun reportData(json: String) = api.reportData(json.toBody())

    suspend fun getFeedBackCountMethod() = api.getFeedBackCountMethod()

    suspend fun getFeedbackMethod(json: String) = api.getFeedbackMethod(json.toBody())

    suspend fun saveFeedbackData(json: String) = api.saveFeedbackData(json.toBody())

    suspend fun jubaoResultDataMethod(json: String) = api.jubaoResultData(json.toBody())

    suspend fun gonggaoDetailDataMethod(json: String) = api.gonggaoDetailData(json.toBody())

    /**
     * The flag is read by merchants id, while setMsgFlagDataMethod sends its change as a JSON
     * body.
     */
    suspend fun getMsgFlagDataMethod(merchantsId: Int) = api.getMsgFlagData(merchantsId)

    suspend fun setMsgFlagDataMethod(json: String) = api.setMsgFlagData(json.toBody())
}
