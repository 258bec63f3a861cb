/*
 * Keeps the form state for a device release screen and launches media selection for it. Location
 * values and saved release data are read through Preference delegates, and pickers, dialogs and a
 * main-thread Handler are held as fields. Grid adapter callbacks open the video or image selector
 * through SelectMedia, and the image path first checks the permissions array. The popup callback
 * binds the loading label when the loading layout is inflated. Three small SubDialog callback
 * classes sit at the end of the file.
 */
package com.cn.caltetro.ui.home.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.bigkoo.pickerview.view.TimePickerView
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityReleaseDeviceBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.adapter.GridVideoAdapter
import com.cn.caltetro.ui.home.bean.OtherParams
import com.cn.caltetro.utils.dialog.SubDialog
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.view.picker.MyOptionsPickerView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.utils.Preference
import com.flyco.roundview.RoundTextView
import java.util.ArrayList
import java.util.HashMap

class ReleaseDeviceActivity : BaseVMActivity<ReleaseDeviceViewModel, ActivityReleaseDeviceBinding>(),
    GridVideoAdapter.OnAddVideoClickListener, GridAdapter.OnAddPicClickListener, CommonPopupWindow.ViewInterface {

    var tv_loading: RoundTextView? = null

    /**
     * Each Preference delegate is keyed by the given string and falls back to an empty string when
     * nothing is stored under that key.
     */
    val pcode: String by Preference("app_prvcode", "")
    val pname: String by Preference("app_prvname", "")
    val cname by Preference("app_cityname", "")
    val dname by Preference("app_distname", "")
    val dcode by Preference("app_distcode", "")
    val upData: String by Preference("release_data", "")
    val saveIsNew: String by Preference("is_new", "")

    var pvTime: TimePickerView? = null

    var optionsModel: MyOptionsPickerView<Any>? = null
    var optionsDeviceStatus: MyOptionsPickerView<Any>? = null
    var optionsSaveStatus: MyOptionsPickerView<Any>? = null
    var optionsInvoiceType: MyOptionsPickerView<Any>? = null

    var optionsMediaType: MyOptionsPickerView<Any>? = null
    var optionsVoltageList: MyOptionsPickerView<Any>? = null
    /**
     * Set by onAddPicClick to the value its caller passed, so the last image request's sign is
     * kept after the method returns.
     */
    var sign = 1
    var id = -1

    val textChange = TextChange()
    @SuppressLint("StaticFieldLeak")
    override fun layoutId(): Int = R.layout.activity_release_device

    override fun initView() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStart() {
        super.onStart()
    }

    inner class TextChange : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    var mediaType = 2
    var model = ""

    var firstCategoryId = 0
    var mLocationClient: LocationClient? = null
    var payType = 0
    var secondCategoryId = 0
    var firstCategoryName = ""
    var secondCategoryName = ""
    var thirdCategoryId = ""
    var thirdCategoryName = ""
    var deviceBrandId = ""
    var invoiceStatus = ""
    var devicestatus = ""
    var savestatus = ""
    var voltage = ""
    /**
     * These are typed as read-only List, so code elsewhere must assign a new list to change them
     * rather than add to them.
     */
    var strPics: List<String> = ArrayList()
    var strVideos: List<String> = ArrayList()
    var mList: ArrayList<OtherParams> = ArrayList()

    /**
     * Built only on first access, then reused, and tied to this activity as its context.
     */
    val subDialog: SubDialog by lazy { SubDialog(this) }

    /**
     * The image path in onAddPicClick checks this array's size before it decides whether to
     * request permissions.
     */
    val permissions: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val map = HashMap<String, Any>()

    val myLocationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
        }
    }

    /**
     * Anything posted here runs on the UI thread, whichever thread posts it.
     */
    val handle: Handler = Handler(Looper.getMainLooper())

    /**
     * Opens the video selector with the current mediaType and passes MyValues.MAX_VIDEO_LENGTH as
     * the final argument.
     */
    override fun onAddVideoClick() {
        SelectMedia.gotoSuc(
            this@ReleaseDeviceActivity,
            "", SelectMedia.TYPE_VIDEO, mediaType, MyValues.MAX_VIDEO_LENGTH
        )
    }

    /**
     * The branch depends only on the size of permissions: with two entries it hands them to
     * PermissionUtils, otherwise it opens the image selector for one image using model and
     * mediaType.
     */
    override fun onAddPicClick(sign: Int) {
        this.sign = sign
        if (permissions.size == 2) {
            PermissionUtils(this, permissions, 3).initPermission()
        } else {
            SelectMedia.gotoSuc(this, model, SelectMedia.TYPE_IMAGE, mediaType, 1)
        }
    }

    /**
     * Only the pop_view_loading layout is handled, which binds tv_loading; any other layout id
     * falls through with no effect.
     */
    override fun getLayoutView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.pop_view_loading -> {
                tv_loading = view?.findViewById(R.id.tv_loading)
                tv_loading?.setOnClickListener {

                }
            }
        }
    }

}

class DialogCallBack1 : SubDialog.DialogCallBack {
    override fun onSucceed() {
    }

    override fun onCancel() {

    }
}

/**
 * Only onSucceed is overridden, so onCancel relies on a default body in SubDialog.DialogCallBack;
 * Kotlin would not compile this class otherwise.
 */
class DialogCallBack2 : SubDialog.DialogCallBack {
    override fun onSucceed() {

    }
}

class DialogCallBack3 : SubDialog.DialogCallBack {
    override fun onSucceed() {
    }

    override fun onCancel() {
    }
}
