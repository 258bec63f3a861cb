/*
 * Wires the device detail screen to its view model by observing LiveData results and turning each
 * one into view updates. Results flow one way, from the view model into the binding views: the
 * progress dialog is hidden, the collection and follow controls are switched, the product card is
 * filled, and the message or Q&A lists are reloaded. The shared pageNo value decides whether a Q&A
 * response ends a pull-to-refresh or a load-more. The base class's observers are registered before
 * these.
 */
package com.cn.caltetro.ui.home.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.cn.caltetro.R
import com.cn.caltetro.application.JuuApplication
import com.cn.caltetro.databinding.ActivityDeviceDetailBinding
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.ImageLoadUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

class DeviceDetailActivity : BaseVMActivity<DeviceDetailViewModel, ActivityDeviceDetailBinding>(), CommonPopupWindow.ViewInterface {
    private var productId = ""
    /**
     * Each observer is bound to this activity's lifecycle, so callbacks arrive only while it is
     * active and are removed when it is destroyed.
     */
    override fun startObserver() {
        super.startObserver()
        getMViewModel()
            .run {
                // Errors and re-login prompts only dismiss the dialog and leave the views as they
                // were.
                errorMsg.observe(this@DeviceDetailActivity, Observer {
                    hideProgressDialog()
                })
                againLoginMsg.observe(this@DeviceDetailActivity, Observer {
                    hideProgressDialog()
                })
                shumeiTestVerifyLoginData.observe(this@DeviceDetailActivity, Observer {

                })
                loginCodeErrorData.observe(this@DeviceDetailActivity, Observer {

                })
                loginCodeData.observe(this@DeviceDetailActivity, Observer {

                })
                getUserSigData.observe(this@DeviceDetailActivity, Observer {

                })
                saveUserImData.observe(this@DeviceDetailActivity, Observer {

                })
                collectionSaveData.observe(this@DeviceDetailActivity, Observer {
                    // The label and icon change only on code 0, so a failed request leaves the
                    // shown collection state unchanged.
                    if (it.code == 0){
                        binding.showCollectionTV.text = "已收藏"
                        binding.collectionIV.setImageResource(R.drawable.ic_sp_collectioned)
                    }
                })
                collectionDeleteDetailsData.observe(this@DeviceDetailActivity, Observer {
                    if (it.code == 0){
                        binding.showCollectionTV.text = "未收藏"
                        binding.collectionIV.setImageResource(R.drawable.ic_sp_collection)
                    }
                })
                getUserData.observe(this@DeviceDetailActivity, Observer {
                    hideProgressDialog()
                })
                // With product data the card is filled and shown; with null data the first page of
                // Q&A is requested instead.
                commodityByProductIdData.observe(this@DeviceDetailActivity, Observer {
                    hideProgressDialog()
                    if (it.data != null){
                        binding.productLL.visibility = View.VISIBLE
                        ImageLoadUtil.loadImage(it.data.productMain,binding.productIV)
                        binding.productTitleTV.text = it.data.productTitle
                        binding.productPriceTV.text = it.data.productPriceText
                        binding.moreProductTV.text = "更多机器>"
                        // The click lambda captures this response as it, so the search always uses
                        // the product that was shown; the click parameter is named _ to avoid
                        // shadowing it.
                        binding.moreProductTV.setOnClickListener { _ ->
                            var searchText = it.data.productTitle
                            // Brand and model are joined only when both are non-empty, so brand
                            // "X" with model "100" searches for "X100"; otherwise the title is
                            // used.
                            if (!TextUtils.isEmpty(it.data.brandName) && !TextUtils.isEmpty(it.data.productModel)){
                                searchText = "${it.data.brandName}${it.data.productModel}"
                            }
                            startActivity(Intent(this@DeviceDetailActivity,SearchResultActivity::class.java).apply {
                                putExtra("searchText",searchText)
                            })
                        }
                    }else {
                        getQAndAListData(1)
                    }
                })
                // Neither follow result checks a response code, so any emission toggles the add
                // button.
                followUserData.observe(this@DeviceDetailActivity, Observer {
                    binding.addTV.visibility = View.GONE
                })
                cancelFollowData.observe(this@DeviceDetailActivity, Observer {
                    binding.addTV.visibility = View.VISIBLE
                })
                getYouLikePageData.observe(this@DeviceDetailActivity, Observer {
                    controllerYouLike.showYouLikeAdapter(it.data.list)
                })
                // The input is cleared and page 1 is reloaded, so the new message appears at the
                // top.
                goodmsgCommitData.observe(this@DeviceDetailActivity, Observer {
                    showMessage("留言成功")
                    publicMsgBottomView.clearEditContent()
                    getListData(1)
                })
                dianzanData.observe(this@DeviceDetailActivity, Observer {

                })
                goodqaListData.observe(this@DeviceDetailActivity, Observer {
                    hideProgressDialog()
                    // Page 1 ends the refresh gesture and any other page ends load-more; without
                    // this, the spinner would keep running.
                    if (pageNo == 1) binding.refreshLayout.finishRefresh()
                    else binding.refreshLayout.finishLoadMore()
                    showGoodQandAList(it.data.list)
                })
                deviceMsgListData.observe(this@DeviceDetailActivity, Observer {
                    hideProgressDialog()
                    // A null data or list counts as 0 items, while the adapter still receives the
                    // list as it came, null included.
                    showLoadDataView(it.data?.list?.size ?: 0)
                    rvMsgAdapter.setNewInstance(it.data?.list)
                })
                // After a deletion, page 1 of the matching list is fetched again.
                delMsgDataNew.observe(this@DeviceDetailActivity, Observer {
                    getListData(1)
                })
                delqaData.observe(this@DeviceDetailActivity, Observer {
                    getQAndAListData(1)
                })
                goodqaCommitData.observe(this@DeviceDetailActivity, Observer {
                    hideProgressDialog()
                    //留言成功
                    binding.qaET.setText("")
                    // pageNo is reset before the reload, so the Q&A observer finishes a refresh
                    // rather than a load-more.
                    pageNo = 1
                    getQAndAListData(1)
                })
                // A reply clears the bottom input and reloads the first page of messages.
                replyCommitData.observe(this@DeviceDetailActivity, Observer {
                    hideProgressDialog()
                    //回复成功
                    bottomMsgBottomView.clearEditContent()
                    getListData(1)
                })
            }
    }
}
