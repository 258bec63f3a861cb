/*
 * Shows the audit result of a want-to-buy post identified by reportId. initView reads the id and
 * calls shenheBuyMethod, and the shenheBuyData observer fills the name, quantity, address, images
 * and rejection reason. The two quantity labels are set in two passes, address first and images
 * second, so the image pass decides the final state. Tapping a thumbnail opens a PictureSelector
 * preview over LocalMedia items built from the same URL list.
 */
package com.cn.caltetro.ui.msg.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityMsgNoticeResultBuyBinding
import com.cn.caltetro.ui.home.adapter.ShowPicAdapter
import com.cn.caltetro.ui.msg.bean.shenheResultqgDataBean
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GsonUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import java.util.HashMap

class MsgNoticeResultBuyActivity : BaseVMActivity<MsgNoticeResultViewModel, ActivityMsgNoticeResultBuyBinding>() {
    override fun attachVMClass(): Class<MsgNoticeResultViewModel> {
        return MsgNoticeResultViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_msg_notice_result_buy
    }

    var bundle: Bundle? = null
    var reportId = 0L

    override fun initView() {
        // Parsed as on the other result screens: a missing key gives 0L, while non-numeric text or
        // absent extras throw.
        reportId = intent!!.extras!!.getString("reportId", "0").toLong()
        binding!!.bar.tvTopTitle.text = "详情内容"
        binding!!.bar.relativeTopLeft.setOnClickListener { finish() }
        getData()
    }

    private fun getData() {
        val params: MutableMap<String, Any> = HashMap()
        // The request body is this single-key map serialized to JSON by GsonUtil.
        params += "reportId" to reportId
        mViewModel.shenheBuyMethod(GsonUtil.mapToJsonStrObj(params))
    }

    override fun startObserver() {
        super.startObserver()
        // 网络请求是否出现错误
        mViewModel.errorMsg.observe(this) {
            showMsg(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.shenheBuyData.observe(this) {

            binding!!.tvName.text = it.data!!.name
            binding!!.tvNum.text = "想买" + it.data!!.productNum + "台"
            binding!!.tvNum1.text = "想买" + it.data!!.productNum + "台"
            // A non-blank address shows tvAddress together with tvNum. A null or blank address
            // hides both and shows tvNum1 instead.
            if (it.data!!.address != null && !it.data!!.address.isNullOrBlank()) {
                binding!!.tvAddress.visibility = View.VISIBLE
                binding!!.tvAddress.text = it.data!!.address
                binding!!.tvNum.visibility = View.VISIBLE
                binding!!.tvNum1.visibility = View.GONE
            } else {
                binding!!.tvAddress.visibility = View.GONE
                binding!!.tvNum.visibility = View.GONE
                binding!!.tvNum1.visibility = View.VISIBLE
            }
            // This check runs after the address check and overrides it. With images, tvNum1 is
            // shown and tvNum hidden whatever the address. Without images, tvNum is shown and
            // tvNum1 hidden. For example, an address with no image ends with tvNum visible.
            if (it.data!!.img != null && !it.data!!.img.isNullOrBlank()) {
                binding!!.tvNum.visibility = View.GONE
                binding!!.tvNum1.visibility = View.VISIBLE
                binding!!.recyclerImg.visibility = View.VISIBLE
                // A new adapter and layout manager are installed on every emission, so a repeated
                // result replaces the displayed list rather than adding to it.
                val mSAdapter by lazy { ShowPicAdapter() }
                var imglist: MutableList<String> = mutableListOf()
                var mDataImage = ArrayList<LocalMedia>()//照片
                binding!!.recyclerImg.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                binding!!.recyclerImg.adapter = mSAdapter
                // img holds one URL or several joined by commas. For example, "a,b" becomes two
                // entries, and a string without a comma becomes a one-item list.
                if (it.data!!.img.contains(",")) {
                    imglist = it.data!!.img.split(",") as MutableList<String>
                } else {
                    imglist.add(it.data!!.img)
                }
                // mDataImage mirrors imglist index for index, so a tapped adapter position maps to
                // the same image in the preview.
                for (index in imglist.indices) {
                    val media = LocalMedia()
                    media.path = imglist[index]
                    mDataImage.add(media)
                }
                mSAdapter.setNewInstance(imglist)
                // The preview opens at the tapped position over mDataImage. The delete callback is
                // empty, and the long-press callback returns false.
                mSAdapter.setOnItemClickListener { adapter, view, position ->
                    PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {

                                }

                                override fun onLongPressDownload(media: LocalMedia): Boolean {
                                    return false
                                }
                            })
                            .startFragmentPreview(position, false, mDataImage)
                }
            } else {
                binding!!.tvNum.visibility = View.VISIBLE
                binding!!.tvNum1.visibility = View.GONE
                binding!!.recyclerImg.visibility = View.GONE
            }
            // The result label is always set to rejection here, and auditReason supplies the
            // explanation.
            binding!!.dealResult.text = "拒绝"
            binding!!.dealComment.text = it.data!!.auditReason
        }
    }
}
