package com.cn.caltetro.base.ext

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * dp 转 px
 *
 * @param dpValue 传入需要转换 dp 值
 * @return 返回转换 dp 对应的 px 值
 */
fun dp2px(dpValue: Float) = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * 针对协程做的扩展，判断返回结果是否成功。成功 执行代码、失败 判断错误类型
 * @param success: (suspend CoroutineScope.() -> Unit) 成功 执行代码
 * @param confirmLogin: (suspend CoroutineScope.() -> Unit) 需要重新登录 执行代码
 * @param error: (suspend CoroutineScope.() -> Unit) 错误 执行代码
 */
suspend fun BaseListResponse<*>.executeListResponse(
    success: suspend CoroutineScope.() -> Unit,
    confirmLogin: suspend CoroutineScope.() -> Unit,
    error: suspend CoroutineScope.() -> Unit
) {
    // coroutineScope returns only after every coroutine launched inside the chosen block finishes;
    // an exception from any of them cancels the rest and reaches the caller.
    coroutineScope {
        when (code) {
            ResponseCode.SUCCESS -> success.invoke(this)
            // Both re-login codes take the same path. Unlike executeResponse, 10036 is not treated
            // as success here and falls to error.
            ResponseCode.HTTP_AGAIN_LOGIN_1 -> confirmLogin.invoke(this)
            ResponseCode.HTTP_AGAIN_LOGIN_3 -> confirmLogin.invoke(this)
            else -> error.invoke(this)
        }
    }
}

/**
 * 针对协程做的扩展，判断返回结果是否成功。成功 执行代码、失败 判断错误类型
 * @param success: (suspend CoroutineScope.() -> Unit) 成功 执行代码
 * @param confirmLogin: (suspend CoroutineScope.() -> Unit) 需要重新登录 执行代码
 * @param error: (suspend CoroutineScope.() -> Unit) 错误 执行代码
 */
suspend fun BaseResponse<*>.executeResponse(
    success: suspend CoroutineScope.() -> Unit,
    confirmLogin: suspend CoroutineScope.() -> Unit,
    error: suspend CoroutineScope.() -> Unit
) {
    // Same waiting and exception rules as executeListResponse.
    coroutineScope {
        when (code) {
            ResponseCode.SUCCESS -> success.invoke(this)
            // 10036 同样按成功处理
            10036 -> success.invoke(this)
            ResponseCode.HTTP_AGAIN_LOGIN_1 -> confirmLogin.invoke(this)
            ResponseCode.HTTP_AGAIN_LOGIN_3 -> confirmLogin.invoke(this)
            else -> error.invoke(this)
        }
    }
}

/** The same rules as the extension forms, for callers that pass the response first. */
@JvmName("executeResponseOf")
suspend fun executeResponse(
    response: BaseResponse<*>,
    success: suspend CoroutineScope.() -> Unit,
    confirmLogin: suspend CoroutineScope.() -> Unit,
    error: suspend CoroutineScope.() -> Unit
) = response.executeResponse(success, confirmLogin, error)

@JvmName("executeListResponseOf")
suspend fun executeListResponse(
    response: BaseListResponse<*>,
    success: suspend CoroutineScope.() -> Unit,
    confirmLogin: suspend CoroutineScope.() -> Unit,
    error: suspend CoroutineScope.() -> Unit
) = response.executeListResponse(success, confirmLogin, error)

/**
 * 针对协程做的扩展，判断返回结果是否成功。成功 执行代码、失败 判断错误类型
 * @param pms: String 成功时写入 response 的值
 * @param response: BaseResponse 请求结果
 * @param success: (suspend CoroutineScope.() -> Unit) 成功 执行代码
 * @param confirmLogin: (suspend CoroutineScope.() -> Unit) 需要重新登录 执行代码
 * @param error: (suspend CoroutineScope.() -> Unit) 错误 执行代码
 */
suspend fun executeResponse1(
    pms :String,
    response: BaseResponse<*>,
    success: suspend CoroutineScope.() -> Unit,
    confirmLogin: suspend CoroutineScope.() -> Unit,
    error: suspend CoroutineScope.() -> Unit
) {
    coroutineScope {
        when (response.code) {
            ResponseCode.SUCCESS -> {
                // pms is written only for SUCCESS; the 10036 branch runs success without setting
                // it.
                response.setPms(pms)
                success.invoke(this)
            }
            // 10036 同样按成功处理
            10036 -> success.invoke(this)
            ResponseCode.HTTP_AGAIN_LOGIN_1 -> confirmLogin.invoke(this)
            ResponseCode.HTTP_AGAIN_LOGIN_3 -> confirmLogin.invoke(this)
            else -> error.invoke(this)
        }
    }
}

fun Context.openBrowser(url: String) {
    // startActivity throws ActivityNotFoundException when no installed app handles ACTION_VIEW for
    // this URI.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
