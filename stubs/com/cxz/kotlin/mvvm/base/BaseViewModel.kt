// Stand-in for the app's base library com.cxz.kotlin.mvvm (published nowhere): the view model base.
package com.cxz.kotlin.mvvm.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

open class BaseViewModel : ViewModel() {
    val errorMsg = MutableLiveData<String>()
    val againLoginMsg = MutableLiveData<String>()

    /** Runs [block] on the main thread; a failed request ends in [errorMsg] instead of a crash. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launchIn {
        try {
            block()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            errorMsg.value = e.message ?: e.toString()
        }
    }
}
