package com.cn.caltetro.utils

import com.luck.picture.lib.engine.ImageEngine

/**
 * The picker's image loader; one instance serves every picker.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
