package com.cn.caltetro.base.api

import com.cn.caltetro.base.response.BaseResponse
import com.cxz.kotlin.mvvm.utils.Preference
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The view models' one way to the server: each method calls MainApi with the caller's JSON string
 * as the body. The base URL is the system property "juu.api.base" when set, else MainApi.BASE_URL;
 * the signed-in user's token goes with every request in the "token" header.
 */
class MainRepository {
    companion object {
        private val token: String by Preference("token", "")

        private val api: MainApi by lazy {
            val client = OkHttpClient.Builder()
                .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("token", token).build()) }
                .build()
            Retrofit.Builder()
                .baseUrl(System.getProperty("juu.api.base") ?: MainApi.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MainApi::class.java)
        }

        private fun String.toBody(): RequestBody = toRequestBody("application/json; charset=utf-8".toMediaType())

        /** The login calls may come back with no body; that is a failed request, not a reply. */
        private fun <T> BaseResponse<T>?.orFail(): BaseResponse<T> = this ?: error("服务器无响应")
    }

    suspend fun shumeiTestVerifyLoginMethod(json: String) = api.shumeiTestVerifyLoginData(json.toBody()).orFail()

    suspend fun appOneLoginData(json: String) = api.appOneLoginData(json.toBody()).orFail()

    suspend fun appOneLoginMethod(json: String) = appOneLoginData(json)

    suspend fun loginActiveMethod(json: String) = api.loginActiveData(json.toBody()).orFail()

    suspend fun getAppIdData() = api.getAppIdData()

    suspend fun getAppIdMethod() = api.getAppIdData()

    suspend fun getCustomerTelMethod() = api.getCustomerTelData()

    suspend fun getUserSigMethod() = api.getUserSigData()

    suspend fun getLoginIMMethod() = api.getUserSigData()

    suspend fun getOssParamMethod() = api.getOssParamData()

    suspend fun getUpdateVersionData(type: String) = api.getUpdateVersionData(type)

    suspend fun getUpdateVersionMethod(type: String) = api.getUpdateVersionData(type)

    suspend fun getUserData() = api.getUserData()

    suspend fun getUserMethod() = api.getUserData()
}
