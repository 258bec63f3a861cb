package com.cn.caltetro.ui.home.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.cn.caltetro.databinding.ActivityReleaseDeviceBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.adapter.GridVideoAdapter
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.PictureSelectorUtil
import com.cn.caltetro.utils.StringUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.utils.Preference
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.json.JSONObject

/**
 * Form for a device listing. It receives the add-picture and add-video clicks from its two grid
 * adapters and submits the form through the view model.
 */
class ReleaseDeviceActivity : BaseVMActivity<ReleaseDeviceViewModel, ActivityReleaseDeviceBinding>(),
    CommonPopupWindow.ViewInterface,
    GridAdapter.OnAddPicClickListener, GridVideoAdapter.OnAddVideoClickListener {

    var auditStatus = 0
    private var firstCategoryId = 0
    private var isNew = 0
    private var payType = 0
    private var secondCategoryId = 0
    /**
     * Backed by the "app_citycode" preference with an empty default, so cityCode is left out of
     * the request until that preference holds a value.
     */
    var ccode: String by Preference("app_citycode", "")
    private var id = -1
    private var model = ""
    private var firstCategoryName = ""
    private var secondCategoryName = ""
    private var thirdCategoryId = ""
    private var thirdCategoryName = ""
    private var deviceBrandId = ""
    private var invoiceStatus = ""
    var amount = "0"

    //图片最大选择数量
    private var maxSelectNum = 0

    private val permissions: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
    )

    /**
     * Reused on every submit, so releaseData clears it before filling it again.
     */
    private val map: HashMap<String, Any> = hashMapOf()
    private var mediaType = 2

    /**
     * Must be initialized before onAddPicClick runs. Its size sets the picker limit, and reading a
     * lateinit property before assignment throws.
     */
    lateinit var selectList: ArrayList<LocalMedia>

    /**
     * Read by onBack and releaseData, so it must be assigned before either runs.
     */
    private lateinit var strPics: MutableList<String>

    private lateinit var strVideos: MutableList<String>
                                    getCertAdapter().notifyDataSetChanged()
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }
                            })
                    }
                }
            })
    }
        closeKeyboard(binding.etTypeName)
            // The dialog closes whether or not releaseData passes validation. On a failed check
            // the activity stays open with the message shown.
            subDialog.tv_btn_next?.setOnClickListener {
                releaseData()
                subDialog.dismiss()
}
