package com.cn.caltetro.ui.home.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityReleaseDeviceBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.adapter.GridVideoAdapter
import com.cn.caltetro.ui.home.bean.OtherParams
import com.cn.caltetro.utils.CustEdInput
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.SoftHideKeyBoardUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlin.properties.Delegates

class ReleaseDeviceActivity : BaseVMActivity<ReleaseDeviceViewModel, ActivityReleaseDeviceBinding>(),
    GridVideoAdapter.OnAddVideoClickListener, GridAdapter.OnAddPicClickListener, CommonPopupWindow.ViewInterface {

    /**
     * 2 loads the existing product by id, 3 skips the draft prompt, and any other value prompts
     * when a draft exists.
     */
    var sign = 1
    private var id = -1
    /**
     * 1 is a new device and 2 is an old one. It is set only from the launching intent.
     */
    var isNew = 0//1.新设备2.旧设备
        private set
    private val textChange = TextChange()
    private var model = ""
    private var firstCategoryName = "" //一级分类名称
    private var secondCategoryName = ""//二级分类名称
    private var firstCategoryId = 0 //一级分类ID
    private var secondCategoryId = 0//二级分类ID
    private var thirdCategoryId = ""
    private var thirdCategoryName = ""
    private var maxSelectNum: Int by Delegates.notNull()
    private lateinit var selectList: ArrayList<LocalMedia>
    private var maxSelectVideoNum: Int by Delegates.notNull()
    private lateinit var selectListVideo: ArrayList<LocalMedia>

    private lateinit var mList: ArrayList<OtherParams>//其他参数
    private lateinit var strPics: List<String>
    private lateinit var permissions: Array<String>
    private var mediaType = 2


        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }
        custEdInput.onListener = object : CustEdInput.MyListener {
        }
        custEdInput2.onListener = object : CustEdInput.MyListener {
        }
        t(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer()).subscribe {
}
