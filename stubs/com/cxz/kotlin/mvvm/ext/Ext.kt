// Stand-in for the app's base library com.cxz.kotlin.mvvm (published nowhere): logging and toast helpers.
package com.cxz.kotlin.mvvm.ext

import android.content.Context
import android.util.Log
import android.widget.Toast

fun loge(tag: Any, msg: String?) {
    Log.e(tag.javaClass.simpleName, msg ?: "")
}

fun showToast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
