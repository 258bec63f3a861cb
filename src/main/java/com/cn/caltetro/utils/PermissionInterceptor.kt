package com.cn.caltetro.utils

import com.hjq.permissions.IPermissionInterceptor

/**
 * Goes with a permission request and carries why the app asks ([description], e.g. "用于选择图片等场景").
 */
class PermissionInterceptor(val description: String) : IPermissionInterceptor
