package com.cn.caltetro.ui.home.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.cn.caltetro.R
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.databinding.ActivityDeviceDetailBinding
import com.cn.caltetro.ui.home.bean.CommodityDataBean
import com.cn.caltetro.utils.GlideUtil
import com.cn.caltetro.utils.NumberFormatUtils
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.jvm.internal.Ref

/**
 * Shows one device listing and implements the popup's ViewInterface.
 */
class DeviceDetailActivity: BaseVMActivity<DeviceDetailViewModel, ActivityDeviceDetailBinding>(),CommonPopupWindow.ViewInterface  {

    /**
     * Mirrors the listing's collected state from the last load.
     */
    var isLike: Boolean = false

    // Binds the fetched device details to the screen: texts, images, visibility and click targets.
    private fun showDeviceDetails(response: BaseResponse<CommodityDataBean>) {
        // Called first, so the refresh indicator stops even if a later conversion in this method
        // throws.
        binding.refreshLayout.finishRefresh()
        beanDetails = response.data
        // With an empty userid the bottom bar and collect icons are shown. Only this branch hides
        // llTuijian, and it leaves etMsgQAndA as it was.
        if (TextUtils.isEmpty(userid)) {
            binding.linearBottom.visibility = View.VISIBLE
            binding.ivCollection.visibility = View.VISIBLE
            binding.ivCollection1.visibility = View.VISIBLE
            binding.llTuijian.visibility = View.GONE
        } else if (userid.toInt() == response.data.userId) {
            // The viewer is the publisher: no buying, collecting or asking
            binding.linearBottom.visibility = View.GONE
            binding.ivCollection.visibility = View.GONE
            binding.ivCollection1.visibility = View.GONE
            binding.etMsgQAndA.visibility = View.GONE
        } else {
            binding.linearBottom.visibility = View.VISIBLE
            binding.ivCollection.visibility = View.VISIBLE
            binding.ivCollection1.visibility = View.VISIBLE
            binding.etMsgQAndA.visibility = View.VISIBLE
        }
        binding.price.text = response.data.priceThousand
        if (!TextUtils.isEmpty(response.data.productName)) {
            binding.thirdCategoryName.text = response.data.productName
        } else {
            binding.thirdCategoryName.text = response.data.thirdCategoryName
        }
        if (response.data.address != null && !TextUtils.isEmpty(response.data.address)) {
            binding.address.text = response.data.address
            binding.address.visibility = View.VISIBLE
        } else {
            binding.address.visibility = View.GONE
        }
        val createDate = response.data.createDate
        if (!createDate.isNullOrBlank()) {
            // A fixed suffix is appended to the date. Blank or null dates hide the view.
            binding.tvCreateDate.text = response.data.createDate + "\u53d1\u5e03"
            binding.tvCreateDate.visibility = View.VISIBLE
        } else {
            binding.tvCreateDate.visibility = View.GONE
        }
        binding.userName.text = response.data.userName
        binding.xinghao.text = response.data.typeName
        binding.deviceNum.text = response.data.deviceNum.toString()
        // Model codes outside 0..5 fall back to the same text as 0. The mapping below for
        // binding.model must stay in step with this one.
        when (response.data.model) {
            0 -> binding.model1.text = "\u5168\u65b0"
            1 -> binding.model1.text = "9\u6210\u65b0"
            2 -> binding.model1.text = "8\u6210\u65b0"
            3 -> binding.model1.text = "7\u6210\u65b0"
            4 -> binding.model1.text = "6\u6210\u65b0"
            5 -> binding.model1.text = "5\u6210\u65b0\u53ca\u4ee5\u4e0b"
            else -> binding.model1.text = "\u5168\u65b0"
        }
        if (response.data.mediaType == 1) {
            binding.mediaType.text = "\u662f"
        } else {
            binding.mediaType.text = "\u5426"
        }
        mListold.clear()
        selectList.clear()
        // An empty image list gives the range 0..-1, so the loop below adds nothing.
        mListold = response.data.imgList as ArrayList<String>
        for (index in 0..mListold.size - 1) {
            val media = LocalMedia()
            media.path = mListold[index]
            selectList.add(media)
        }
        val video = response.data.video
        if (!TextUtils.isEmpty(video)) {
            val media = LocalMedia()
            media.mimeType = "video/mp4"
            media.path = video
            selectList.add(media)
            // The video is shown as the last banner page
            val imgList = response.data.imgList
            (imgList as ArrayList<String>).add(response.data.video)
            // The video path is already in imgList, so the banner receives the images followed by
            // the video.
            binding.bannerViewtjpp.setPageStyle(0).create(imgList)
        } else {
            binding.bannerViewtjpp.setPageStyle(0).create(response.data.imgList)
        }
        val imgList = response.data.imgList
        // The total includes the video entry when one exists. For example, 3 images plus a video
        // gives "1/4". The counter starts at the first page.
        binding.tvTjppNum.text = "1/" + imgList.size
        GlideUtil.ImageHeadLoad(this, response.data.userImgUrl, binding.userImgUrl1)
        // setOnClickListener replaces any earlier listener, so each load rebinds these to the
        // newest response.
        binding.userImgUrl1.setOnClickListener { onUserImgClick(this, response, it) }
        binding.linearGoShop.setOnClickListener { onGoShopClick(this, response, it) }
        binding.linearAuthInfo.setOnClickListener { onAuthInfoClick(this, response, it) }
        when (response.data.authStatus) {
            1 -> binding.userType.setImageResource(R.drawable.iv_user_personal)
            2 -> binding.userType.setImageResource(R.drawable.iv_user_auth)
            3 -> binding.userType.setImageResource(R.drawable.iv_user_vip)
        }
        if (response.data.companyName != null && !TextUtils.isEmpty(response.data.companyName)) {
            binding.companyName.text = response.data.companyName
            binding.companyName.visibility = View.VISIBLE
            binding.linearCompanyInfo.visibility = View.VISIBLE
            if (response.data.registeredCapital != null && !TextUtils.isEmpty(response.data.registeredCapital)) {
                // A fixed unit suffix is appended. A missing value shows "--", as does upTime
                // below.
                binding.tvRegisteredCapital.text = response.data.registeredCapital + "\u4e07"
            } else {
                binding.tvRegisteredCapital.text = "--"
            }
            binding.tvStaffNum.text = response.data.staffNum.toString()
            if (response.data.upTime != null && !TextUtils.isEmpty(response.data.upTime)) {
                binding.tvCreateDate1.text = response.data.upTime
            } else {
                binding.tvCreateDate1.text = "--"
            }
        } else {
            binding.companyName.visibility = View.GONE
            binding.linearCompanyInfo.visibility = View.GONE
        }
        // Only beFocus == 2 shows the icon. Every other value, including unknown ones, shows the
        // text control.
        if (response.data.beFocus == 2) {
            binding.ivType2.visibility = View.VISIBLE
            binding.tvType2.visibility = View.GONE
        } else {
            binding.tvType2.visibility = View.VISIBLE
            binding.ivType2.visibility = View.GONE
        }
        binding.ivType2.setOnClickListener { onType2IconClick(this, response, it) }
        binding.tvType2.setOnClickListener { onType2TextClick(this, response, it) }
        // Runs after the beFocus branch on purpose: for the publisher it hides both follow
        // controls, whatever beFocus set. A non-numeric userid throws NumberFormatException here
        // and at the earlier userid check.
        if (!TextUtils.isEmpty(userid) && userid.toInt() == response.data.userId) {
            binding.tvType2.visibility = View.GONE
            binding.ivType2.visibility = View.GONE
        }
        when (response.data.model) {
            0 -> binding.model.text = "\u5168\u65b0"
            1 -> binding.model.text = "9\u6210\u65b0"
            2 -> binding.model.text = "8\u6210\u65b0"
            3 -> binding.model.text = "7\u6210\u65b0"
            4 -> binding.model.text = "6\u6210\u65b0"
            5 -> binding.model.text = "5\u6210\u65b0\u53ca\u4ee5\u4e0b"
            else -> binding.model.text = "\u5168\u65b0"
        }
        // Kept in the field so the collected state from this load outlives the call. Both
        // collection icons are set from the same value.
        isLike = response.data.isLike
        binding.ivCollection.setImageResource(if (!response.data.isLike) R.drawable.iv_collection_uncheck else R.drawable.iv_collection_checked)
        binding.ivCollection1.setImageResource(if (!response.data.isLike) R.drawable.iv_collection1_uncheck else R.drawable.iv_collection1_checked)
        // Number of specification rows shown
        val specCount = Ref.IntRef()
        if (TextUtils.isEmpty(response.data.deviceBrandName)) {
            binding.llBrand.visibility = View.GONE
        } else {
            binding.llBrand.visibility = View.VISIBLE
            binding.brand.text = response.data.deviceBrandName
            specCount.element++
        }
        var paramsText = ""
        // This is a string comparison, so "0.0" does not count as zero here. It then falls through
        // to the per-dimension checks below.
        if (response.data.length == "0" && response.data.width == "0" && response.data.height == "0") {
            binding.llSize.visibility = View.GONE
        } else if (TextUtils.isEmpty(response.data.length)
            && TextUtils.isEmpty(response.data.width)
            && TextUtils.isEmpty(response.data.height)) {
            binding.llSize.visibility = View.GONE
        } else {
            binding.llSize.visibility = View.VISIBLE
            // Each dimension is shown only if it parses and truncates to more than zero. "12.7" is
            // kept as written; "0.5" truncates to 0 and is left out. A non-numeric value throws
            // NumberFormatException.
            var sizeText = if (!TextUtils.isEmpty(response.data.length) && response.data.length.toDouble().toInt() > 0) {
                "\u957f:" + response.data.length + " "
            } else {
                ""
            }
            if (!TextUtils.isEmpty(response.data.width) && response.data.width.toDouble().toInt() > 0) {
                sizeText = sizeText + "\u5bbd:" + response.data.width + " "
            }
            val fullSizeText = if (!TextUtils.isEmpty(response.data.height) && response.data.height.toDouble().toInt() > 0) {
                sizeText + "\u9ad8:" + response.data.height
            } else {
                sizeText
            }
            binding.msize.text = fullSizeText
            specCount.element++
        }
        if (response.data.weight != null && !TextUtils.isEmpty(response.data.weight)) {
            binding.llWeight.visibility = View.VISIBLE
            binding.weight.text = response.data.weight
            specCount.element++
        } else {
            binding.llWeight.visibility = View.GONE
        }
        if (response.data.power != null && !TextUtils.isEmpty(response.data.power)) {
            binding.llPower.visibility = View.VISIBLE
            binding.power.text = response.data.power
            specCount.element++
        } else {
            binding.llPower.visibility = View.GONE
        }
        if (response.data.voltage != null && !TextUtils.isEmpty(response.data.voltage)) {
            binding.llVoltage.visibility = View.VISIBLE
            // Strips every "V": "220V" becomes "220". A value of just "V" leaves nothing, and the
            // row stays hidden and uncounted.
            val voltageText = response.data.voltage.replace("V", "")
            if (TextUtils.isEmpty(voltageText)) {
                binding.llVoltage.visibility = View.GONE
            } else {
                binding.voltage.text = voltageText
                specCount.element++
            }
        } else {
            binding.llVoltage.visibility = View.GONE
        }
        if (response.data.manufactureDate != null && !TextUtils.isEmpty(response.data.manufactureDate)) {
            binding.llManufactureDate.visibility = View.VISIBLE
            binding.manufactureDate.text = response.data.manufactureDate
            specCount.element++
        } else {
            binding.llManufactureDate.visibility = View.GONE
        }
        // An exact 0.0 hides the row. Any other value is turned into its decimal string first, so
        // 5.0 is passed as "5.0".
        if (response.data.usefulLife == 0.0) {
            binding.llUsefulLife.visibility = View.GONE
        } else {
            binding.llUsefulLife.visibility = View.VISIBLE
            binding.usefulLife.text = NumberFormatUtils.formatNumber("" + response.data.usefulLife)
            specCount.element++
        }
        when (response.data.deviceStatus) {
            1 -> {
                binding.deviceStatus.text = "\u539f\u88c5"
                binding.llDeviceStatus.visibility = View.VISIBLE
                specCount.element++
            }
            2 -> {
                binding.deviceStatus.text = "\u7ffb\u65b0"
                binding.llDeviceStatus.visibility = View.VISIBLE
                specCount.element++
            }
            3 -> {
                binding.deviceStatus.text = "\u6539\u88c5\u8fc7"
                binding.llDeviceStatus.visibility = View.VISIBLE
                specCount.element++
            }
            else -> binding.llDeviceStatus.visibility = View.GONE
        }
        when (response.data.storageStatus) {
            1 -> {
                binding.storageStatus.text = "\u5ba4\u5185"
                binding.llStorageStatus.visibility = View.VISIBLE
                specCount.element++
            }
            2 -> {
                binding.storageStatus.text = "\u5ba4\u5916"
                binding.llStorageStatus.visibility = View.VISIBLE
                specCount.element++
            }
            else -> binding.llStorageStatus.visibility = View.GONE
        }
        if (response.data.location != null && !TextUtils.isEmpty(response.data.location)) {
            binding.llSavelocal.visibility = View.VISIBLE
            binding.savelocal.text = response.data.location
            specCount.element++
        } else {
            binding.llSavelocal.visibility = View.GONE
        }
        val invoiceStatus = response.data.invoiceStatus
        if (invoiceStatus == null) {
            binding.llInvoiceStatus.visibility = View.GONE
        } else if (invoiceStatus == 0) {
            binding.invoiceStatus.text = "\u4e0d\u786e\u5b9a"
            binding.llInvoiceStatus.visibility = View.GONE
        } else {
            // Any nonzero status other than 1 or 2 still shows the row and counts it, with
            // whatever text the view already had.
            if (response.data.invoiceStatus == 1) {
                binding.invoiceStatus.text = "\u662f"
            } else if (response.data.invoiceStatus == 2) {
                binding.invoiceStatus.text = "\u5426"
            }
            binding.llInvoiceStatus.visibility = View.VISIBLE
            specCount.element++
        }
        // Number of parameter and description sections shown
        val paramsCount = Ref.IntRef()
        // "{}" is treated like an empty field, so an empty JSON object hides the section.
        if (response.data.extraField != null
            && !TextUtils.isEmpty(response.data.extraField)
            && response.data.extraField != "{}") {
            binding.linearParams.visibility = View.VISIBLE
            val map = HashMap<String, String>()
            // HashMap does not keep the JSON key order. The lines follow its iteration order, then
            // are reversed. Each value ends with "\n", so {"a":"x","b":"y"} yields two lines.
            val fromJson = Gson().fromJson(response.data.extraField, map.javaClass)
            val list = ArrayList<String>()
            for (entry in fromJson.entries) {
                list.add(entry.value + "\n")
            }
            list.reverse()
            for (item in list) {
                paramsText += item
            }
            // The expression's result is not assigned, so paramsText keeps its trailing newline.
            paramsText.substring(paramsText.lastIndex - 2, paramsText.lastIndex)
            binding.tvParamsTitle.text = paramsText
            paramsCount.element++
        } else {
            binding.linearParams.visibility = View.GONE
        }
        if (response.data.productDesc != null && !TextUtils.isEmpty(response.data.productDesc)) {
            binding.linearProductDesc.visibility = View.VISIBLE
            binding.productDesc.text = response.data.productDesc.toString()
            paramsCount.element++
        } else {
            binding.linearProductDesc.visibility = View.GONE
        }
        if (response.data.manufactor != null && !TextUtils.isEmpty(response.data.manufactor)) {
            binding.llManufactor.visibility = View.VISIBLE
            binding.manufactor.text = response.data.manufactor
            specCount.element++
        } else {
            binding.llManufactor.visibility = View.GONE
        }
        // The expand control appears only if at least one spec row or description section was
        // shown. The handler receives the IntRef objects, so it sees the final counts.
        if (specCount.element <= 0 && paramsCount.element <= 0) {
            binding.linearOpen.visibility = View.GONE
        } else {
            binding.linearOpen.visibility = View.VISIBLE
            binding.linearOpen.setOnClickListener { onOpenParamsClick(this, specCount, paramsCount, it) }
        }
        val bubble = response.data.bubble
        if (!bubble.isNullOrEmpty()) {
            for (index in 0..response.data.bubble.size - 1) {
                // A null parent means the item's root layout params are ignored. Each flipper gets
                // its own inflated views, since a View can belong to only one parent.
                val view = layoutInflater.inflate(R.layout.mall_avd_item_detailpage, null)
                val nameView = view.findViewById<TextView>(R.id.name)
                val avatar1 = view.findViewById<CircleImageView>(R.id.userImgUrl1)
                val avatar2 = view.findViewById<CircleImageView>(R.id.userImgUrl2)
                val avatar3 = view.findViewById<CircleImageView>(R.id.userImgUrl3)
                val avatar4 = view.findViewById<CircleImageView>(R.id.userImgUrl4)
                nameView.text = response.data.bubble[index].describe
                val avatarList = response.data.bubble[index].imgList as MutableList<String>
                // Show as many avatar slots as there are images (up to four)
                when (avatarList.size) {
                    0 -> {
                        avatar1.visibility = View.INVISIBLE
                        avatar2.visibility = View.INVISIBLE
                        avatar3.visibility = View.INVISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    1 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.INVISIBLE
                        avatar3.visibility = View.INVISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    2 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.VISIBLE
                        avatar3.visibility = View.INVISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    3 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.VISIBLE
                        avatar3.visibility = View.VISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    4 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.VISIBLE
                        avatar3.visibility = View.VISIBLE
                        avatar4.visibility = View.VISIBLE
                    }
                }
                for (imageIndex in 0..avatarList.size - 1) {
                    when (imageIndex) {
                        0 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar1)
                        1 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar2)
                        2 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar3)
                        3 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar4)
                    }
                }
                binding.viewFlipper.addView(view)
            }
            // Each flipper advances every 5000 ms, that is every 5 seconds.
            binding.viewFlipper.setFlipInterval(5000)
            binding.viewFlipper.startFlipping()
            // Same bubbles as above, inflated from the bar layout for the second flipper.
            for (index in 0..response.data.bubble.size - 1) {
                val view = layoutInflater.inflate(R.layout.mall_avd_item_detailpage_bar, null)
                val nameView = view.findViewById<TextView>(R.id.name)
                val avatar1 = view.findViewById<CircleImageView>(R.id.userImgUrl1)
                val avatar2 = view.findViewById<CircleImageView>(R.id.userImgUrl2)
                val avatar3 = view.findViewById<CircleImageView>(R.id.userImgUrl3)
                val avatar4 = view.findViewById<CircleImageView>(R.id.userImgUrl4)
                nameView.text = response.data.bubble[index].describe
                val avatarList = response.data.bubble[index].imgList as MutableList<String>
                when (avatarList.size) {
                    0 -> {
                        avatar1.visibility = View.INVISIBLE
                        avatar2.visibility = View.INVISIBLE
                        avatar3.visibility = View.INVISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    1 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.INVISIBLE
                        avatar3.visibility = View.INVISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    2 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.VISIBLE
                        avatar3.visibility = View.INVISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    3 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.VISIBLE
                        avatar3.visibility = View.VISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    4 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.VISIBLE
                        avatar3.visibility = View.VISIBLE
                        avatar4.visibility = View.VISIBLE
                    }
                }
                for (imageIndex in 0..avatarList.size - 1) {
                    when (imageIndex) {
                        0 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar1)
                        1 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar2)
                        2 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar3)
                        3 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar4)
                    }
                }
                binding.viewFlipper1.addView(view)
            }
            binding.viewFlipper1.setFlipInterval(5000)
            binding.viewFlipper1.startFlipping()
        } else {
            binding.viewFlipper.visibility = View.GONE
            binding.viewFlipper1.visibility = View.GONE
        }
    }

}
