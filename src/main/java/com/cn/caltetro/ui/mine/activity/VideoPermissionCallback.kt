package com.cn.caltetro.ui.mine.activity

/**
 * Picking the company video of UpgradeVipActivity once the video permission is granted.
 */
typealias VideoPermissionCallback = VideoPermissionListener
