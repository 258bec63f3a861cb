/*
 * Declares the Retrofit service that maps each app operation to one server endpoint under the
 * juu-api path, from login and verification through listings, notices, favourites, follows,
 * identity checks, uploads, chat and payment status. Every operation is a suspend POST, so callers
 * must run it inside a coroutine. Request data travels in one of four forms: a caller-built
 * RequestBody, URL query parameters, a form-encoded field map, or multipart parts. Replies are
 * converted into the BaseResponse or BaseListResponse wrapper, typed by the bean class for that
 * endpoint. Some paths serve two methods: for example device/list backs both the recommended and
 * the nearby lists, so the caller's body alone tells them apart.
 */
package com.cn.caltetro.base.api

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.bean.OssParamData
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean
import com.cn.caltetro.ui.home.bean.AddressDataListBean
import com.cn.caltetro.ui.home.bean.Brand
import com.cn.caltetro.ui.home.bean.BrandDetailDataBean
import com.cn.caltetro.ui.home.bean.CommodityDataBean
import com.cn.caltetro.ui.home.bean.EditionDataBean
import com.cn.caltetro.ui.home.bean.GetInfoPage
import com.cn.caltetro.ui.home.bean.GoodMsgBoardDataBeanNew
import com.cn.caltetro.ui.home.bean.GoodQaBoardDataBean
import com.cn.caltetro.ui.home.bean.HotKeyListDataBean
import com.cn.caltetro.ui.home.bean.ImgUpBean
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean
import com.cn.caltetro.ui.home.bean.MerchantsVo
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBean
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBeans
import com.cn.caltetro.ui.home.bean.PageHotDataBean
import com.cn.caltetro.ui.home.bean.PpInitListDataBean
import com.cn.caltetro.ui.home.bean.SpecialSettingVo
import com.cn.caltetro.ui.home.bean.TypeDataBean
import com.cn.caltetro.ui.home.bean.TypeDataToBean
import com.cn.caltetro.ui.home.bean.TypeDataToTopBean
import com.cn.caltetro.ui.home.bean.VajraDistrict
import com.cn.caltetro.ui.mine.bean.AuthInfoBean
import com.cn.caltetro.ui.mine.bean.BlackListDataBean
import com.cn.caltetro.ui.mine.bean.CollectionBrowseDataBean
import com.cn.caltetro.ui.mine.bean.CommentMyListDataBean
import com.cn.caltetro.ui.mine.bean.CompNameListDataBean
import com.cn.caltetro.ui.mine.bean.FaceInfoBean
import com.cn.caltetro.ui.mine.bean.FaceTokenBean
import com.cn.caltetro.ui.mine.bean.FansDataBean
import com.cn.caltetro.ui.mine.bean.FeedbackListBean
import com.cn.caltetro.ui.mine.bean.GuanzhuDataBean
import com.cn.caltetro.ui.mine.bean.HeadBean
import com.cn.caltetro.ui.mine.bean.IdInfoBean
import com.cn.caltetro.ui.mine.bean.IndustryListDataBean
import com.cn.caltetro.ui.mine.bean.LegalInfoBean
import com.cn.caltetro.ui.mine.bean.LicenseInfoBean
import com.cn.caltetro.ui.mine.bean.MerchantsInfoDataBean
import com.cn.caltetro.ui.mine.bean.MyCompBean
import com.cn.caltetro.ui.mine.bean.MyDataBean
import com.cn.caltetro.ui.mine.bean.MyInterestedUserVoBean
import com.cn.caltetro.ui.mine.bean.NotReadInfoDataBean
import com.cn.caltetro.ui.mine.bean.OrderPageVoListBean
import com.cn.caltetro.ui.mine.bean.PageForBusinessDataBean
import com.cn.caltetro.ui.mine.bean.ZanListDataBean
import com.cn.caltetro.ui.msg.bean.CommonWordsListBean
import com.cn.caltetro.ui.msg.bean.GonggaoDataBean
import com.cn.caltetro.ui.msg.bean.NoticeStatusVo
import com.cn.caltetro.ui.msg.bean.SystemMsgDataBean
import com.cn.caltetro.ui.msg.bean.jubaoResultDataBean
import com.cn.caltetro.ui.msg.bean.shenheResultDataBean
import com.cn.caltetro.ui.msg.bean.shenheResultqgDataBean
import com.cn.caltetro.ui.msg.bean.shenheResultspDataBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MainApi {

    /**
     * The companion object lets callers read the constant as MainApi.BASE_URL without an instance
     * of the service.
     */
    companion object {
        /**
         * Every path below is relative and has no leading slash, so under Retrofit's rules it is
         * appended to this base's path. For example, juu-api/login/one is resolved against the
         * base as a child path. Retrofit rejects a base URL that does not end in a slash. Adding a
         * leading slash to any endpoint path would drop the base's own path segments.
         */
        const val BASE_URL = "https://api.example/"
    }

    /**
     * The caller passes a prebuilt RequestBody, and its content type travels with that body. The
     * reply is typed BaseResponse<Any>?, so its data field carries no checked type, and the
     * nullable return lets a call yield null where an empty body was converted. Methods declared
     * without the question mark cannot return null here.
     */
    @POST("juu-api/sliding/verify")
    suspend fun shumeiTestVerifyLoginData(@Body json: RequestBody): BaseResponse<Any>?

    //点击登陆按手机登陆
    @POST("juu-api/login/one")
    suspend fun  appOneLoginData(@Body json: RequestBody): BaseResponse<String>?

    //登陆
    @POST("juu-api/login/first")
    suspend fun loginActiveData(@Body json: RequestBody): BaseResponse<String>?

    //手机号登陆获取验证码
    @POST("juu-api/login/send/code")
    suspend fun phoneCodeData(@Body json: RequestBody): BaseResponse<Any>?

    //手机号登陆
    @POST("juu-api/login/sms")
    suspend fun loginCodeData(@Body json: RequestBody): BaseResponse<String>?

    //保存用户基本信息
    @POST("juu-api/app/auth/base")
    suspend fun saveBaseUserInfoData(@Body json: RequestBody): BaseResponse<Any>?


    //导航栏
    @POST("juu-api/home/getVajraDistrictList")
    suspend fun getVajraDistrictListData(
    ): BaseListResponse<List<VajraDistrict>>?

    //获取轮播图
    @POST("juu-api/active/img")
    suspend fun getBannerData(
        @Query("type") type: String,
    ): BaseListResponse<ActivityImgDataBean>?

    //获取热搜词
    @POST("juu-api/home/trending")
    suspend fun getHotkeyListData(
        @Body json: RequestBody,
    ): BaseListResponse<HotKeyListDataBean>?

    //获取推荐列表
    @POST("juu-api/home/getSpecialSettingList")
    suspend fun pageGetListData(
        @Query("version") version: String,
    ): BaseListResponse<SpecialSettingVo>

    //品牌列表
    @POST("juu-api/home/getBrandList")
    suspend fun pageGetBrandListData(
        @Query("version") version: String,
    ): BaseListResponse<List<Brand>>

    //品牌列表
    @POST("juu-api/device/make/list")
    suspend fun getPinpaiNewData(
        @Body json: RequestBody
    ): BaseListResponse<PpInitListDataBean>

    //品牌列表
    @POST("juu-api/group/make/list")
    suspend fun getPinpaiNewData2(
        @Body json: RequestBody
    ): BaseListResponse<PpInitListDataBean>

    //列表（推荐商品）
    @POST("juu-api/device/list")
    suspend fun getPageData(
        @Body json: RequestBody
    ): BaseResponse<PageHotDataBean>

    //列表（附近）
    @POST("juu-api/device/list")
    suspend fun getProductNearbyPageData(
        @Body json: RequestBody
    ): BaseResponse<PageHotDataBean>

    //列表（猜你喜欢）
    @POST("juu-api/device/like/list")
    suspend fun getYouLikePageData(
        @Body json: RequestBody
    ): BaseResponse<PageHotDataBean>

    //列表（店铺）
    @POST("juu-api/device/store/list")
    suspend fun getPageForBusinessData(
        @Body json: RequestBody
    ): BaseResponse<PageForBusinessDataBean>

    //列表（紧邻）
    @POST("juu-api/device/area/fastener")
    suspend fun getPageForJGData(
        @Body json: RequestBody
    ): BaseResponse<PageForBusinessDataBean>

    //列表（附近）
    @POST("juu-api/device/area/new")
    suspend fun getPageForNewData(
        @Body json: RequestBody
    ): BaseResponse<PageForBusinessDataBean>

    //列表（最热）
    @POST("juu-api/device/hot")
    suspend fun getProductHotPageData(
        @Body json: RequestBody
    ): BaseResponse<PageHotDataBean>

    //适老化
    @FormUrlEncoded
    @POST("juu-api/group/tree/first/new")
    suspend fun commequipListByData(
        @FieldMap map: Map<String, String>
    ): BaseResponse<TypeDataToTopBean>

    //新闻通知
    @POST("juu-api/notify/list")
    suspend fun getSystemMsgListData(
        @Body json: RequestBody
    ): BaseResponse<SystemMsgDataBean>

    //查看公告详情
    @POST("juu-api/notify/tip")
    suspend fun gonggaoDetailData(
        @Body json: RequestBody
    ): BaseResponse<GonggaoDataBean>

    //举报结果
    @POST("juu-api/notify/detail")
    suspend fun jubaoResultData(
        @Body json: RequestBody
    ): BaseResponse<jubaoResultDataBean>

    //商家审核结果
    @POST("juu-api/notify/shop/audit")
    suspend fun shopResultData(
        @Body json: RequestBody
    ): BaseResponse<shenheResultDataBean>

    //商品发布结果
    @POST("juu-api/notify/device")
    suspend fun shopResultspData(
        @Body json: RequestBody
    ): BaseResponse<shenheResultspDataBean>

    //求购审核结果
    @POST("juu-api/notify/demand/tip")
    suspend fun shenheBuyData(
        @Body json: RequestBody
    ): BaseResponse<shenheResultqgDataBean>

    //修改通知阅读状态
    @POST("juu-api/notify/change/status")
    suspend fun readSystemMsgData(
    ): BaseResponse<Any>

    //举报
    @POST("juu-api/tip/add")
    suspend fun reportData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    //推荐商家和高级会员
    @POST("juu-api/user/detail/cherry/pick")
    suspend fun getRecommendShopData(
        @Query("version") version: String
    ): BaseResponse<List<MerchantsVo>>

    //获品牌列表
    @POST("juu-api/device/select/brand/list")
    suspend fun getBrandData(
        @Query("id") id: String
    ): BaseResponse<BrandDetailDataBean>

    //搜索关键字查询商品
    @POST("juu-api/group/device/first")
    suspend fun getindustryListData(
        @Body json: RequestBody
    ): BaseListResponse<IndustryListDataBean>

    //商品大分类
    @POST("juu-api/group/list")
    suspend fun categoryListData(
        @Body json: RequestBody
    ): BaseListResponse<TypeDataBean>

    //商品小分类
    @POST("juu-api/group/tree/first")
    suspend fun categoryListByData(
        @Query("firstParentId") firstParentId: String
    ): BaseListResponse<TypeDataToBean>

    //根据id商品详情
    @POST("juu-api/device/detail")
    suspend fun commodityByProductIdData(
        @Query("productId") productId: String
    ): BaseResponse<CommodityDataBean>

    //上下架
    @POST("juu-api/device/ban")
    suspend fun offTheShelfData(
        @Query("id") id: Int
    ): BaseResponse<Any>

    //删除商品
    @POST("juu-api/device/remove")
    suspend fun deleteByIdData(
        @Query("id") id: Int
    ): BaseResponse<Any>

    //上机
    @POST("juu-api/device/arrive")
    suspend fun shangjidGoodByIdData(
        @Query("productId") id: Int
    ): BaseResponse<Any>

    //足迹记录（浏览记录）
    @POST("juu-api/footprint/list")
    suspend fun getScanListData(
        @Body json: RequestBody
    ): BaseResponse<CollectionBrowseDataBean>

    //浏览足迹数量
    @POST("juu-api/footprint/num")
    suspend fun getScanData(
    ): BaseResponse<Any>

    //浏览足迹删除
    @POST("juu-api/footprint/reduced")
    suspend fun deleteScanData(
        @Query("productId") productId: String
    ): BaseResponse<Any>

    //浏览足迹添加
    @POST("juu-api/footprint/add")
    suspend fun saveScanData(
        @Query("productId") productId: String
    ): BaseResponse<Any>

    //清空浏览足迹
    @POST("juu-api/footprint/clear")
    suspend fun clearScanData(
    ): BaseResponse<Any>

    // app用户信息保存(认证)
    @POST("juu-api/app/auth/company")
    suspend fun saveUserInfoData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    // app认证信息
    @POST("juu-api/app/auth/person/submit")
    suspend fun saveAllAppUserInfoData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    // 获取用户数据
    @POST("juu-api/user/detail")
    suspend fun getUserData(
    ): BaseResponse<MyDataBean>

    // 粉丝列表
    @POST("juu-api/fans/list")
    suspend fun fansListData(
        @Body json: RequestBody
    ): BaseResponse<FansDataBean>

    // 收藏列表
    @POST("juu-api/collect/list")
    suspend fun collectionListData(
        @Body json: RequestBody
    ): BaseResponse<CollectionBrowseDataBean>

    // 收藏删除
    @POST("juu-api/collect/remove")
    suspend fun collectionDeleteData(
        @Query("id") id: String
    ): BaseResponse<Any>

    // 收藏添加
    @POST("juu-api/collect/add")
    suspend fun collectionSaveData(
        @Query("productId") productId: String
    ): BaseResponse<Any>

    // 商品收藏操作
    @POST("juu-api/collect/reduced/byId")
    suspend fun collectionDeleteDetailsData(
        @Query("productId") productId: String
    ): BaseResponse<Any>

    // 用户信息保存(店铺信息)
    @POST("juu-api/user/detail/add/home")
    suspend fun saveShopInfoData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    // 关注列表
    @POST("juu-api/screen/list")
    suspend fun followListData(
        @Body json: RequestBody
    ): BaseResponse<GuanzhuDataBean>

    //关注用户
    @POST("juu-api/screen/add")
    suspend fun followUserData(
        @Query("focusUserId") focusUserId: Int
    ): BaseResponse<Any>

    // 获取最新上机评论列表
    @POST("juu-api/device/evaluate/list")
    suspend fun commentMyListNewData(
        @Body json: RequestBody
    ): BaseResponse<CommentMyListDataBean>

    // 获取最新上机点赞列表
    @POST("juu-api/device/evaluate/up/list")
    suspend fun zanNewListData(
        @Body json: RequestBody
    ): BaseResponse<ZanListDataBean>

    // 获取分享列表
    @POST("juu-api/device/split/list")
    suspend fun shareListData(
        @Body json: RequestBody
    ): BaseResponse<ZanListDataBean>

    // 注销
    @POST("juu-api/login/log/off")
    suspend fun logOffUserData(
    ): BaseResponse<Any>

    // 清除分享点赞数量
    @POST("juu-api/device/change/split/read")
    suspend fun shareReadData(
    ): BaseResponse<Any>

    // 清除最新上机点赞数量
    @POST("juu-api/device/change/remark/up/read")
    suspend fun zanIsUpData(
    ): BaseResponse<Any>

    // 清除最新上机评论数量
    @POST("juu-api/device/change/remark/read")
    suspend fun commentMyIsUpData(
    ): BaseResponse<Any>

    // 关注数量
    @POST("juu-api/screen/num")
    suspend fun getFollowNumData(
    ): BaseResponse<Any>

    // 商品信息保存
    @POST("juu-api/device/add")
    suspend fun saveDeviceInfoData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    // 获取首条通知
    @POST("juu-api/notify/first")
    suspend fun getDefaultMsgData(
    ): BaseResponse<Any>

    // 身份证认证详情
    @POST("juu-api/user/detail/idCard/detail")
    suspend fun getIdInfoMethod(
    ): BaseResponse<IdInfoBean>

    // 面部认证
    @POST("juu-api/user/detail/face/auth")
    suspend fun getFaceInfoMethod(
    ): BaseResponse<FaceInfoBean>

    // 法人身份信息
    @POST("juu-api/company/juridical/detail")
    suspend fun getLegalInfoMethod(
    ): BaseResponse<LegalInfoBean>

    // 营业执照详情
    @POST("juu-api/company/cert/detail")
    suspend fun getLicenseInfoMethod(
    ): BaseResponse<LicenseInfoBean>

    // 上传身份证信息
    @POST("juu-api/user/detail/auth/idCard")
    suspend fun authIdMethod(
        @Body json: RequestBody
    ): BaseResponse<String>

    // 上传法人身份信息
    @POST("juu-api/company/auth/juridical")
    suspend fun authLegalMethod(
        @Body json: RequestBody
    ): BaseResponse<String>

    // 上传营业执照信息
    @Multipart
    @POST("juu-api/company/auth/cert")
    suspend fun uploadLicenseMethod(
        @Part file: MultipartBody.Part,
        @Part name: MultipartBody.Part,
        @Part url: MultipartBody.Part,
        @Part source: MultipartBody.Part
    ): BaseResponse<Any>

    // 获取IM AppId
    @POST("juu-api/im/getAppId")
    suspend fun getAppIdData(
    ): BaseResponse<String>

    // 获取图片上传OSS参数
    @POST("juu-api/oss/app")
    suspend fun getOssParamData(
    ): BaseResponse<OssParamData>

    // 上传单张图片
    @Multipart
    @POST("juu-api/oss/file")
    suspend fun uploadSyImgData(
        @Part file: MultipartBody.Part
    ): BaseResponse<ImgUpBean>

    // 获取身份证认证信息
    @POST("juu-api/user/detail/auth/detail")
    suspend fun getAuthInfoMethod(
        @Query("userId") userId: Int
    ): BaseResponse<AuthInfoBean>

    // 根据名称查询公司列表
    @POST("juu-api/company/inquire")
    suspend fun getCompListData(
        @Query("name") name: String
    ): BaseListResponse<CompNameListDataBean>

    // 获取二维码状态信息
    @POST("juu-api/device/status")
    suspend fun getDeviceStatusData(
    ): BaseResponse<String>

    // 发送邮件
    @POST("juu-api/im/send/email")
    suspend fun sendMailData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    // 求购信息发布
    @POST("juu-api/demand/update")
    suspend fun saveBuyInfoData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    // 求购发布列表
    @POST("juu-api/demand/list")
    suspend fun getBuyListData(
        @Body json: RequestBody
    ): BaseResponse<PageForSendBuyDataBean>

    //求购下架
    @POST("juu-api/demand/under")
    suspend fun offTheBuyData(
        @Query("id") id: String
    ): BaseResponse<Any>

    //求购删除
    @POST("juu-api/demand/remove")
    suspend fun deleteByIdBuyData(
        @Query("id") id: String
    ): BaseResponse<Any>

    // 求购详情
    @POST("juu-api/demand/info")
    suspend fun getBuyDetailInfoData(
        @Query("id") id: String
    ): BaseResponse<PageForSendBuyDataBeans>

    // 求购推荐列表
    @POST("juu-api/demand/suggest/list")
    suspend fun getRecommendBuyListData(
        @Body json: RequestBody
    ): BaseResponse<PageForSendBuyDataBean>

    // 导入聊天账号
    @POST("juu-api/im/accountImport")
    suspend fun saveUserImData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    // 获取聊天用户sign
    @POST("juu-api/im/userSig")
    suspend fun getUserSigData(
    ): BaseResponse<String>

    // 发送聊天消息
    @POST("juu-api/im/send")
    suspend fun saveChatInfoData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    // 商品推荐价格
    @POST("juu-api/device/add/old")
    suspend fun getPriceOldData(
    ): BaseResponse<String>

    // 求购推荐价格
    @POST("juu-api/demand/rate")
    suspend fun getPriceBuyData(
    ): BaseResponse<String>

    // 上机费推荐价格
    @POST("juu-api/device/add/new")
    suspend fun getPriceNewData(
    ): BaseResponse<String>

    // 认证套餐
    @POST("juu-api/switch/detail")
    suspend fun getInfoData(
    ): BaseResponse<GetInfoPage>

    // 获取版本更新信息
    @POST("juu-api/home/version")
    suspend fun getUpdateVersionData(
        @Query("type") type: String
    ): BaseResponse<EditionDataBean>

    // 点赞别人
    @POST("juu-api/device/add/remark/up")
    suspend fun dianzanData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    // 获取地址
    @POST("juu-api/address/all/list")
    suspend fun getAddressListData(
        @Query("type") type: Int
    ): BaseResponse<AddressDataListBean>

    // 获取城市
    @POST("juu-api/address/list")
    suspend fun getListByAreaCodeData(
        @Query("areaCode") id: String
    ): BaseResponse<ListByAreaCodeDataBean>

    // 人脸核验
    @Multipart
    @POST("juu-api/user/detail/face/result/byte/check")
    suspend fun verifyFace(
        @Part file: MultipartBody.Part,
        @Part bizToken: MultipartBody.Part,
        @Part name: MultipartBody.Part,
        @Part idCard: MultipartBody.Part,
        @Part url: MultipartBody.Part
    ): BaseResponse<String>

    //功能反馈获取初始数据
    @POST("juu-api/feedback/getFeedBackCount")
    suspend fun getFeedBackCountMethod(
    ): BaseResponse<Int>

    // 回复商品问答
    @POST("juu-api/device/save/comment/answers")
    suspend fun goodqaReplyData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    // 买卖取消关注
    @POST("juu-api/screen/remove/card")
    suspend fun cancelFollowData(
        @Query("merchantsId") merchantsId: Int
    ): BaseResponse<Any>

    //  反馈历史
    @POST("juu-api/feedback/getPage")
    suspend fun getFeedbackMethod(
        @Body json: RequestBody
    ): BaseResponse<FeedbackListBean>

    // 保存系统设置
    @POST("juu-api/user/detail/renew/inform/status")
    suspend fun setMsgFlagData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    // 获取系统设置状态
    @POST("juu-api/user/detail/inform/status")
    suspend fun getMsgFlagData(
        @Query("merchantsId") merchantsId: Int
    ): BaseResponse<NoticeStatusVo>

    // 添加黑名单
    @POST("juu-api/block/add")
    suspend fun saveBlackListData(
        @Query("blackUserId") blackUserId: String
    ): BaseResponse<Any>

    // 获取黑名单
    @POST("juu-api/block/list")
    suspend fun getBlackListData(
        @Body json: RequestBody
    ): BaseResponse<BlackListDataBean>

    // 移除黑名单
    @POST("juu-api/block/remove")
    suspend fun deleteBlackListData(
        @Query("id") id: String
    ): BaseResponse<Any>

    // 移除黑名单
    @POST("juu-api/block/reduce")
    suspend fun deleteBlackListUserIdData(
        @Query("blackUserId") blackUserId: String
    ): BaseResponse<Any>

    // 保存反馈历史
    @POST("juu-api/feedback/saveFeedback")
    suspend fun saveFeedbackData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    // 获取是否有未读消息
    @POST("juu-api/notify/unread")
    suspend fun noticeUserData(
    ): BaseResponse<NotReadInfoDataBean>

    // 删除博问信息
    @POST("juu-api/device/reduced/remark")
    suspend fun delMsgDataNew(
        @Query("id") type: String
    ): BaseResponse<Any>

    //保存常用语
    @POST("juu-api/phrase/add")
    suspend fun commonUpData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    // 保存顺序
    @POST("juu-api/phrase/sort")
    suspend fun commonSortData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    // 删除常用语
    @POST("juu-api/phrase/remove")
    suspend fun commonDeleteData(
        @Query("id") id: Int
    ): BaseResponse<Any>

    //常用消息列表
    @POST("juu-api/phrase/list")
    suspend fun getCommonListData(
    ): BaseListResponse<CommonWordsListBean>

    //商品博问
    @POST("juu-api/device/remark/list")
    suspend fun deviceMsgListData(
        @Body json: RequestBody
    ): BaseResponse<GoodMsgBoardDataBeanNew>

    //删除问答
    @POST("juu-api/device/delete/comment/answers")
    suspend fun delQAData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    //添加商品博问
    @POST("juu-api/device/add/remark")
    suspend fun goodmsgCommitData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    //提交商品问答
    @POST("juu-api/device/save/comment/questions")
    suspend fun goodqaCommitData(
        @Body json: RequestBody
    ): BaseResponse<Any>

    //商品问答列表
    @POST("juu-api/device/get/comment/questions/page")
    suspend fun goodqaListData(
        @Body json: RequestBody
    ): BaseResponse<GoodQaBoardDataBean>

    //获取默认头像
    @POST("juu-api/home/system/avatar")
    suspend fun getDefaultImgData(
        @Query("imgType") imgType: Int
    ): BaseListResponse<HeadBean>

    // 人脸识别后获取token
    @POST("juu-api/user/detail/face/token")
    suspend fun getFaceToken(
        @Body json: RequestBody
    ): BaseResponse<FaceTokenBean>

    // 购买商品
    @POST("juu-api/demand/stack")
    suspend fun buygoodMethod(
        @Query("id") id: String
    ): BaseResponse<Any>

    // 获取求购支付状态
    @POST("juu-api/demand/pay/status")
    suspend fun getBuyPayStatusData(
        @Body json: RequestBody
    ): BaseResponse<Int>

    // 获取商品支付状态
    @POST("juu-api/device/pay/status")
    suspend fun getPayStatusData(
        @Body json: RequestBody
    ): BaseResponse<Int>

    // 获取粉丝数量
    @POST("juu-api/fans/num")
    suspend fun getFansNumData(
    ): BaseResponse<Any>

    // 获取商家信息
    @POST("juu-api/user/detail/store")
    suspend fun getMerchantsInfoData(
        @Query("merchantsId") merchantsId: Int
    ): BaseResponse<MerchantsInfoDataBean>

    // 获取可能感兴趣的用户列表
    @POST("juu-api/screen/more")
    suspend fun interestedListData(
        @Body json: RequestBody
    ): BaseResponse<MyInterestedUserVoBean>

    // 新增分享
    @POST("juu-api/device/add/split")
    suspend fun addDeviceShareData(
        @Body json: RequestBody
    ): BaseResponse<String>

    // 获取客服电话
    @POST("juu-api/customer/tel")
    suspend fun getCustomerTelData(
    ): BaseResponse<String>

    // 获取企业信息
    @POST("juu-api/user/detail/vip/detail")
    suspend fun getCompData(
    ): BaseResponse<MyCompBean>

    //检查是否已评价
    @POST("juu-api/yelp/verify")
    suspend fun checkSatisfaction(
        @Query("evaluateUserId") merchantsId: Int
    ): BaseResponse<Int>

    //保存评价
    @POST("juu-api/yelp/add")
    suspend fun saveEvaluate(
        @Query("evaluateUserId") merchantsId: Int,
        @Query("satisfaction") type: Int,
    ): BaseResponse<Any>

    // 获取支付记录
    @POST("juu-api/cash/details")
    suspend fun getPayListData(
        @Body json: RequestBody
    ): BaseResponse<OrderPageVoListBean>

    // 提交点击监测数据
    @POST("juu-api/click/monitor/submit")
    suspend fun submitBackData(
        @Body json: RequestBody
    ): BaseResponse<Any>
}
