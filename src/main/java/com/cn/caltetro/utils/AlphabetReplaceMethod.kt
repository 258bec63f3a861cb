package com.cn.caltetro.utils

import android.text.method.ReplacementTransformationMethod

/**
 * Shows lower-case letters as capitals, as a business registration code is written; the text
 * itself keeps what was typed.
 */
class AlphabetReplaceMethod : ReplacementTransformationMethod() {

    override fun getOriginal(): CharArray = LOWER

    override fun getReplacement(): CharArray = UPPER

    private companion object {
        val LOWER = ('a'..'z').toList().toCharArray()
        val UPPER = ('A'..'Z').toList().toCharArray()
    }
}
