/*
 * Receives WeChat's callback intents and hands them to the shared mWxApi, which calls back onResp.
 * Only a pay response is forwarded, as an RxBus event.
 */
package com.cn.caltetro.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cn.caltetro.application.JuuApplication
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat's pay callback: the result code (0 paid) goes to ConfirmPayActivity on RxBus 142.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity closes at once on a false result, which includes a null mWxApi.
        if (JuuApplication.mWxApi?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest callback before it is handled.
        setIntent(intent)
        JuuApplication.mWxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The response's errCode travels as the event's payload.
            RxBus.getDefault().post(RxBusBean(142, 142, resp.errCode))
        }
        // Every response ends the activity, paid or not; onCreate sets no content view of its own.
        finish()
    }
}
