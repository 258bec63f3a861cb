/*
 * Shows a WeChat ID and a WeChat image taken from the intent extras "weChat" and "wxImg", hiding
 * each section whose extra is null or empty. Long-pressing the ID copies it and calls submitBack.
 * submitBack builds a map of eventFlag and os, turns it into JSON with GsonUtil and hands it to
 * the view model. Tapping the image opens a PictureSelector preview of a one-item list holding
 * that image.
 */
package com.cn.caltetro.ui.home.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityShowWxBinding
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GlideUtil
import com.cn.caltetro.utils.GsonUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

/**
tips:查看微信
 */
class ShowWxActivity :  BaseVMActivity<ShowWxViewModel, ActivityShowWxBinding>() {
    /**
     * 获取当前的布局
     */
    override fun getLayoutId(): Int = R.layout.activity_show_wx

    override fun initView() {
        val bundle: Bundle? = intent.extras
        val wxNum = bundle?.getString("weChat")
        val wxImg = bundle?.getString("wxImg")
        //设置标题
        binding.includeBar.tvTopTitle.text = "微信"
        //返回操作
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        // A null or empty ID hides both the ID row and its divider line. The null check also lets
        // Kotlin smart-cast wxNum to String for the listener below.
        if (wxNum != null && !TextUtils.isEmpty(wxNum) ){
            binding.linearWxNum.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
            binding.tvWxNum.text = wxNum
            //长按点击
            binding.tvWxNum.setOnLongClickListener {
                CopyToClipboard(this,wxNum)
                submitBack("14")
                // Returning false leaves the long click unconsumed, so other handling of the same
                // press can still run.
                false
            }
        }else{
            binding.linearWxNum.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
        }

        // The image section follows the same null-or-empty rule as the ID, but no divider is
        // toggled for it.
        if (wxImg != null && !TextUtils.isEmpty(wxImg)){
            binding.linearWxImg.visibility = View.VISIBLE

            GlideUtil.ImageLoad(this,wxImg,binding.ivWxImg)

            binding.ivWxImg.setOnClickListener {
                //预览图片
                val selectList: ArrayList<LocalMedia> = ArrayList()
                val media = LocalMedia()
                media.path = wxImg
                selectList.add(media)
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener{
                        override fun onPreviewDelete(position: Int) {
                        }

                        override fun onLongPressDownload(media: LocalMedia): Boolean {
                            return false
                        }
                    } )
                    .startFragmentPreview(0, false, selectList)
            }
        }else{
            binding.linearWxImg.visibility = View.GONE
        }
    }

    override fun attachVMClass(): Class<ShowWxViewModel> {
        return ShowWxViewModel::class.java
    }

    /**
     * 提交反馈回去的信息
     */
    fun submitBack(eventFlag :String){
        // The event flag comes from the caller and os is always the number 2; submitBack("14")
        // gives a map with eventFlag "14" and os 2 before JSON conversion.
        val map = HashMap<String, Any>()
        map["eventFlag"] = eventFlag
        map["os"] = 2
        mViewModel.submitBackMethod(GsonUtil.mapToJsonStrObj(map))
    }

}
