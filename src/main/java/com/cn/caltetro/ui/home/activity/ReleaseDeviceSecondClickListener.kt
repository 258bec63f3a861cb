/*
 * Forwards a click into ReleaseDeviceActivity.dispatchChildViewClickTwo with the captured value
 * holder, five text views and the clicked view; its fields and argument order match
 * ReleaseDeviceClickListener, and only the target method differs.
 */
package com.cn.caltetro.ui.home.activity

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class ReleaseDeviceSecondClickListener
    (valueRef: Ref.ObjectRef<*>, firstText: TextView, activity: ReleaseDeviceActivity, secondText: TextView, thirdText: TextView, fourthText: TextView, fifthText: TextView) : View.OnClickListener {
    // Shared mutable holder; the handler may read or replace its element, and other holders of the
    // same Ref see the change.
    val valueRef: Ref.ObjectRef<*>

    val firstText: TextView

    val activity: ReleaseDeviceActivity

    val secondText: TextView

    val thirdText: TextView

    val fourthText: TextView

    val fifthText: TextView

    override fun onClick(view: View) {
        // Argument order must stay in step with dispatchChildViewClickTwo's parameter list, since
        // it is passed positionally.
        ReleaseDeviceActivity.dispatchChildViewClickTwo(this.valueRef, this.firstText, this.activity, this.secondText, this.thirdText, this.fourthText, this.fifthText, view)
    }

    init {
        this.valueRef = valueRef
        this.firstText = firstText
        this.activity = activity
        this.secondText = secondText
        this.thirdText = thirdText
        this.fourthText = fourthText
        this.fifthText = fifthText
    }
}
