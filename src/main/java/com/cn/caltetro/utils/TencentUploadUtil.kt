package com.cn.caltetro.utils

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.ResponseCode
import com.tencent.cos.xml.model.CosXmlResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

object TencentUploadUtil {

    interface UploadProgress {
        fun onUploadFinish(result: CosXmlResult?, url: String)
        fun onUploadProgress(progress: Long, total: Long)
    }

    /**
     * Uploads the file at [path] through the app server's file upload (oss/file), which takes the
     * place of the COS bucket, so [key], the object's name in the bucket, is not sent. The file
     * goes in one request: the listener hears the whole size as progress and then the file's URL,
     * with no COS result. A failed upload shows the server's message or the error instead.
     */
    fun ossUpload(activity: AppCompatActivity, key: String, path: String, listener: UploadProgress) {
        activity.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { MainRepository().uploadSyImg(path) }
                if (response.code == ResponseCode.SUCCESS) {
                    val size = File(path).length()
                    listener.onUploadProgress(size, size)
                    listener.onUploadFinish(null, response.data.src)
                } else {
                    Toast.makeText(activity, response.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(activity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
