/*
 * Builds one MainRepository lazily on first access and reuses that instance afterwards.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.api.MainRepository

private val mainRepository by lazy { MainRepository() }
