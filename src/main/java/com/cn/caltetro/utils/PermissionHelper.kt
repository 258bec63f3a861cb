package com.cn.caltetro.utils

import android.Manifest
import android.os.Build
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener

/**
 * The permissions each kind of pick asks for. Android 13 splits storage reading into images and
 * videos. Callers read some members as properties and some through getters, so both forms exist.
 */
object PermissionHelper {

    private val media = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    @JvmField
    val imagePermissions: Array<String> =
        if (media) arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    @JvmField
    val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    /**
     * The picker's own permission step. The app asks through XXPermissions before it opens the
     * picker, so the picker needs nothing more.
     */
    @JvmField
    val picturePermissionsInterceptListener: OnPermissionsInterceptListener = object : OnPermissionsInterceptListener {}

    fun getImagePermissions(): Array<String> = imagePermissions

    fun getVideoPermissions(): Array<String> =
        if (media) arrayOf(Manifest.permission.READ_MEDIA_VIDEO) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Saving a picture: below Android 13 this takes writing to storage as well.
     */
    fun getStoragePermissions(): Array<String> =
        if (media) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun getCameraPermissions(): Array<String> = cameraPermissions

    fun getPicturePermissionsInterceptListener(): OnPermissionsInterceptListener = picturePermissionsInterceptListener
}
