/*
 * Holds the numeric codes that the response helpers compare against, plus two methods that wipe
 * the stored token, login flag, user id and search history before opening LoginActivity; as shown,
 * both methods run the same steps in the same order.
 */
package com.cn.caltetro.base.ext

import android.content.Context
import android.content.Intent

import com.cn.caltetro.base.database.dao.DaoSearchHistory
import com.cn.caltetro.ui.login.LoginActivity
import com.cxz.kotlin.mvvm.utils.Preference

/**
 *  存放请求code，用于判断请求结果
 */
object ResponseCode {
    /**
     * 普通请求成功操作
     */
    const val SUCCESS = 200

    /**
     * 需要重新登录
     */
    const val HTTP_AGAIN_LOGIN_1 = 10020

    /**
     * 需要重新登录
     */
    const val HTTP_AGAIN_LOGIN_3 = 10021

    /**
     * Created once with the object and shared by both methods.
     */
    private val dao = DaoSearchHistory()

    fun againGoToLoginActivity(context: Context) {
        // Each local is delegated to Preference under its key, so the blank assignments below go
        // through that delegate rather than only changing a local value.
        var token: String by Preference("token", "")
        var isLogin: String by Preference("isLogin", "")
        var userid: String by Preference("user_id", "")
        //清空用户信息
        token = ""
        isLogin = ""
        userid = ""
        // Stored data is cleared before the login screen starts.
        dao.deleteAll()
        context.startActivity(Intent(context, LoginActivity::class.java))
    }

    fun againGoToLoginActivityCanBack(context: Context) {
        var token: String by Preference("token", "")
        var isLogin: String by Preference("isLogin", "")
        var userid: String by Preference("user_id", "")
        //清空用户信息
        token = ""
        isLogin = ""
        userid = ""
        dao.deleteAll()
        context.startActivity(Intent(context, LoginActivity::class.java))
    }
}
