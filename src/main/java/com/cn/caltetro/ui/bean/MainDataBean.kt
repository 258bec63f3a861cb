/*
 * Holds a single string identifier in an immutable data class.
 */
package com.cn.caltetro.ui.bean

data class MainDataBean(val id: String)
