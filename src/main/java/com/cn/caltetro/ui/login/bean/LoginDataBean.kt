package com.cn.caltetro.ui.login.bean

/**
 * The decrypted login reply: the token for later requests, the login-or-register flag and the user
 * id.
 */
data class LoginDataBean(
    val accessToken: String,
    val loginOrRegis: String,
    val userId: Long
)
