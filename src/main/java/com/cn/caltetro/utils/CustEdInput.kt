/*
 * TextWatcher that limits an EditText to MAX_COUNT and writes a count label into a TextView. After
 * each edit, afterTextChanged detaches itself and deletes characters until the measured length
 * fits. It then restores the cursor, reattaches, refreshes the label and tells the listener
 * whether the field is empty. ignoreCnOrEn picks the measure: every character counts 1, or
 * character codes 1..126 count half, rounded. leftorremain sets whether the label shows the
 * remaining or the used count, and it follows whichever of configCount or configNumCount ran last.
 * The caller must register the watcher on the EditText, and both views must be non-null when text
 * changes.
 */
package com.cn.caltetro.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import kotlin.math.roundToLong

class CustEdInput(maxCount: Int, etSummary: EditText?, tvCountNum: TextView?) : TextWatcher {

    /**
     * Filled from the constructor arguments in init; afterTextChanged and the label methods
     * dereference both with !!.
     */
    var etSummary: EditText? = null
    var tvCountNum: TextView? = null
    // 是否倒计字数
    var leftorremain = true
    //最多多少个字
    var MAX_COUNT = maxCount
    // 所选取的光标
    var editStart = 0
    /**
     * Cursor range captured in afterTextChanged and moved back one step for each deleted
     * character.
     */
    var editEnd = 0

    //true 每个字符都算一个字数
    //false 英文、数字和符号按半个字数计算
    var ignoreCnOrEn = true

    interface MyListener {
        fun onListener()
        fun onAble()
    }

    fun setOnListener(l: MyListener) {
        myListener = l
    }

    /**
     * Optional: afterTextChanged checks isInitialized before calling it, so an unset listener is
     * skipped.
     */
    lateinit var myListener: MyListener


    init {
        this.etSummary = etSummary
        this.tvCountNum = tvCountNum
    }

    /**
     * 英文、数字和符号算半个字数，其余字符算一个
     */
    private fun calculateLength(c: CharSequence): Long {
        // Example: "ab中" gives 0.5+0.5+1 = 2.0, which is 2; "abc" gives 1.5, which roundToLong
        // rounds up to 2. Code 0 counts as 1.0, because the range starts at 1.
        var len = 0.0
        for (i in 0 until c.length) {
            val tmp = c[i].toInt()
            len += if (tmp in 1..126) {
                // 英文或数字占0.5
                0.5
            } else {
                // 中文占1
                1.0
            }
        }
        // 小数四舍五入取整
        return len.roundToLong()
    }

    /**
     * 汉字算一个 符号算一个
     */
    private fun calculateLengthIgnoreCnOrEn(c: CharSequence): Int {
        // Counts UTF-16 units, so the result equals c.length, and a surrogate pair counts as 2.
        var lenTh = 0
        for (i in 0..c.length - 1) {
            lenTh += 1
        }
        return lenTh
    }

    /**
     * 用于实时监听editext的内容的变化 布局中的字数显示也要写在这个方法中
     */
    private fun configCount() {
        // Sets remaining mode so later edits keep it; with MAX_COUNT 10 and "abc" in per-character
        // mode, the label reads "7/10".
        leftorremain = true
        if (ignoreCnOrEn) {
            var s = this@CustEdInput.etSummary!!.text.toString()
            var len = MAX_COUNT - calculateLengthIgnoreCnOrEn(s)
            this@CustEdInput.tvCountNum!!.text = "${len}/${MAX_COUNT}"
        } else {
            var s = this@CustEdInput.etSummary!!.text.toString()
            var len = MAX_COUNT - calculateLength(s)
            this@CustEdInput.tvCountNum!!.text = "${len}/${MAX_COUNT}"
        }
    }

    //正着数
    fun configNumCount() {
        // Sets used-count mode; the same "abc" gives "3/10".
        leftorremain = false
        if (ignoreCnOrEn) {
            var s = this@CustEdInput.etSummary!!.text.toString()
            var len = calculateLengthIgnoreCnOrEn(s)
            this@CustEdInput.tvCountNum!!.text = "${len}/${MAX_COUNT}"
        } else {
            var s = this@CustEdInput.etSummary!!.text.toString()
            var len = calculateLength(s)
            this@CustEdInput.tvCountNum!!.text = "${len}/${MAX_COUNT}"
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 编辑框的内容发生改变之前的回调方法

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 编辑框的内容正在发生改变时的回调方法 >>用户正在输入

    }

    override fun afterTextChanged(editable: Editable?) {
        // 编辑框的内容改变以后,用户没有继续输入 的回调方法
        //输入的文本改变后，返回光标起始位置位和结束位置
        editStart = this@CustEdInput.etSummary!!.selectionStart
        editEnd = this@CustEdInput.etSummary!!.selectionEnd

        // 当输入的文字个数超过预设的大小时间，移除多出来的部分
        this@CustEdInput.etSummary!!.removeTextChangedListener(this)
        // 注意这里只能每次都对整个EditText的内容求长度，不能对删除的单个字符求长度
        // 因为是中英混合，单个字符而言，calculateLength函数都会返回1

        if (ignoreCnOrEn) {
            // Each pass deletes the character just before the cursor. Example: MAX_COUNT 5 and
            // "abXcde" with the cursor at 3 deletes "X" and leaves the cursor at 2. With the
            // cursor at 0, deletion starts from the end. The length is measured on the whole text
            // each pass, because in half mode one deletion may not lower the rounded total.
            while (calculateLengthIgnoreCnOrEn(editable.toString()) > MAX_COUNT) { // 当输入字符个数超过限制的大小时，进行截断操作
                if (editStart <= 0) { editStart = editable!!.length; editEnd = editStart }
                editable!!.delete(editStart - 1, editEnd)
                editStart--
                editEnd--
            }
        } else {
            while (calculateLength(editable.toString()) > MAX_COUNT) { // 当输入字符个数超过限制的大小时，进行截断操作
                if (editStart <= 0) { editStart = editable!!.length; editEnd = editStart }
                editable!!.delete(editStart - 1, editEnd)
                editStart--
                editEnd--
            }
        }

        // Puts the cursor back where the trimmed input ended.
        this@CustEdInput.etSummary!!.setSelection(editStart)

        // Reattached only after trimming, so the next user edit is watched again.
        this@CustEdInput.etSummary!!.addTextChangedListener(this)

        //判断用户是正着数还是倒着数
        if (leftorremain) {
            configCount()
        } else {
            configNumCount()
        }
        //判断按钮是否解锁
        if (calculateLengthIgnoreCnOrEn(this@CustEdInput.etSummary!!.text.toString()) == 0) {
            if (this::myListener.isInitialized) {
                myListener.onListener()
            }
        } else if (this::myListener.isInitialized) {
            myListener.onAble()
        }
    }

}
