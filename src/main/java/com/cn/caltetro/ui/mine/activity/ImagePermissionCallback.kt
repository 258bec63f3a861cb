package com.cn.caltetro.ui.mine.activity

/**
 * Picking the licence photos of UpgradeVipActivity once the image permission is granted.
 */
typealias ImagePermissionCallback = PicPermissionListener
