/*
 * Builds a title-less dialog that shows a fixed account-closure notice and exposes a
 * customer-service text view for callers to wire. initView runs from the constructor and turns off
 * cancelling, so the dialog stays up until code dismisses it.
 */
package com.cn.caltetro.utils.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.cn.caltetro.R

class DisableDialog(context: Context) : Dialog(context) {

    var mLayoutParams: WindowManager.LayoutParams? = null
    var tv_customer_service: TextView? = null

    init {
        initView()
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        window?.setBackgroundDrawableResource(R.drawable.bg_transparent)

        val window1 = window
        if (window1 != null) {
            mLayoutParams = window1.attributes
            mLayoutParams?.alpha = 1.0f
            window1.attributes = mLayoutParams
        }
        // With this false, the back key no longer closes the dialog, and neither does a touch
        // outside it.
        setCancelable(false)

        mLayoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams?.gravity = Gravity.CENTER

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_disable, null)
        val tv_content = view.findViewById<TextView>(R.id.tv_content)
        tv_customer_service = view.findViewById(R.id.tv_customer_service)
        // 原始字符串
        val originalString = "<b>详细内容：</b>您的用户账户存在违规行为，现做关闭账号的操作，共建文明健康的平台，是示例商城的服务宗旨。一旦发现触犯平台底线、伤害平台用户的利益，示例商城坚决严肃处理，绝不姑息！望用户能理解平台，健康、文明的使用示例商城平台！"
        // Html.fromHtml turns the b tags into a bold span, so only the leading label is drawn bold
        // and the rest stays plain.
        val spannedText = Html.fromHtml(originalString)
        tv_content.text = spannedText
        setContentView(view)
    }
}
