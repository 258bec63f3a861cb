/*
 * Shows a merchant's company profile as text rows plus five four-column thumbnail grids: company
 * images, company videos, a boss video, honors and qualifications. The fragment loads nothing
 * itself, since lazyLoad is empty. All content arrives as RxBusBean events through the
 * subscription that initView creates and registers with addDisposable. Each grid pairs one
 * LocalMedia list with its own ShowPic75Adapter. The event handler clears and refills that list
 * from a comma-separated string and calls replaceData, and the grid's click listener hands the
 * same list to PictureSelector's preview.
 */
package com.cn.caltetro.ui.mine.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.databinding.FragmentCompanyInfoBinding
import com.cn.caltetro.ui.mine.activity.ShopViewModel
import com.cn.caltetro.ui.mine.adapter.ShowPic75Adapter
import com.cn.caltetro.ui.mine.bean.MerchantsInfoDataBean
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.StringUtil
import com.cxz.kotlin.mvvm.base.BaseVMFragment
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * Bound to fragment_company_info and backed by ShopViewModel, though the code here only drives
 * views from bus events and never calls the view model.
 */
class CompanyInfoFragment : BaseVMFragment<ShopViewModel, FragmentCompanyInfoBinding>(R.layout.fragment_company_info) {

    /**
     * Set by getInstance; it keeps the default 0 when the fragment is built any other way.
     */
    var userId: Int = 0



    /**
     * Backing list for the company-image grid. The event handler clears and refills this same
     * instance in place, and the click listener previews it, so both always work on one list
     * object.
     */
    private var selectList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Created lazily on first access, which happens in initView; the other four adapters below
     * follow the same list-plus-adapter pairing.
     */
    val adapter by lazy { ShowPic75Adapter() }
    private var selectVideoList: ArrayList<LocalMedia> = ArrayList()
    val adapterVideo by lazy { ShowPic75Adapter() }
    private var selectBossVideoList: ArrayList<LocalMedia> = ArrayList()
    val adapterBossVideo by lazy { ShowPic75Adapter() }
    private var selectListHonor: ArrayList<LocalMedia> = ArrayList()
    val adapterHonor by lazy { ShowPic75Adapter() }
    private var selectListCert: ArrayList<LocalMedia> = ArrayList()
    val adapterCert by lazy { ShowPic75Adapter() }


    companion object {
        /**
         * The only place userId is assigned; the value travels on the instance rather than in
         * arguments.
         */
        fun getInstance(userId: Int): CompanyInfoFragment {
            return CompanyInfoFragment().apply { this.userId = userId }
        }
    }

    /**
     * Tells the base class which view model type to create for this fragment.
     */
    override fun attachVMClass(): Class<ShopViewModel>  = ShopViewModel::class.java

    /**
     * Left empty because the data is pushed over RxBus instead of being fetched when the fragment
     * becomes visible.
     */
    override fun lazyLoad() {}

    override fun initView(view: View) {
        // Four thumbnails per row; the same span count is used for all five grids.
        binding.recyclerCompanyImg.layoutManager = GridLayoutManager(requireContext(),4)
        adapter.setList(selectList)
        binding.recyclerCompanyImg.adapter = adapter

        // The size check keeps the preview from opening on an empty list. The tapped position is
        // passed straight through as the preview's starting index into selectList.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (selectList.size > 0) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectList)
            }
        }

        // Company-video grid, wired exactly like the image grid but previewing selectVideoList.
        binding.recyclerCompanyVideo.layoutManager = GridLayoutManager(requireContext(),4)
        adapterVideo.setList(selectVideoList)
        binding.recyclerCompanyVideo.adapter = adapterVideo

        adapterVideo.setOnItemClickListener { adapter, view, position ->
            if (selectVideoList.size > 0) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectVideoList)
            }
        }

        // Boss-video grid; its entries are tagged as video in the event handler just like the
        // company videos.
        binding.recyclerBossVideo.layoutManager = GridLayoutManager(requireContext(),4)
        adapterBossVideo.setList(selectBossVideoList)
        binding.recyclerBossVideo.adapter = adapterBossVideo

        adapterBossVideo.setOnItemClickListener { adapter, view, position ->
            if (selectBossVideoList.size > 0) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectBossVideoList)
            }
        }


        // Honor grid, holding image entries only.
        binding.recyclerCompanyHonor.layoutManager = GridLayoutManager(requireContext(),4)
        adapterHonor.setList(selectListHonor)
        binding.recyclerCompanyHonor.adapter = adapterHonor

        adapterHonor.setOnItemClickListener { adapter, view, position ->
            if (selectListHonor.size > 0) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectListHonor)
            }
        }


        // Qualification grid, fed from the qualifications field rather than a field named after
        // certificates.
        binding.recyclerCompanyCert.layoutManager = GridLayoutManager(requireContext(),4)
        adapterCert.setList(selectListCert)
        binding.recyclerCompanyCert.adapter = adapterCert

        adapterCert.setOnItemClickListener { adapter, view, position ->
            if (selectListCert.size > 0) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectListCert)
            }
        }


        // onBackpressureDrop discards events that arrive while the subscriber is still busy, so a
        // burst of posts can lose some. Every RxBusBean posted on the default bus reaches this
        // lambda, and only the id/sign pairs below act on it.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
                .onBackpressureDrop()
                .compose(SchedulerTransformer())
                .subscribe {
                    // Event 148 carries the merchant info; type 1 means the error view is shown instead
                    if (it.id == 148 && it.sign == 148 ) {

                        // Both casts run before the type check. A non-Int type, or an anyBean that
                        // is not a MerchantsInfoDataBean, throws here even for the error case.
                        val type = it.type as Int
                        val merchantsInfo = it.anyBean as MerchantsInfoDataBean

                        when(type) {

                            // Only the two container visibilities change here. Grids and text
                            // filled by an earlier event keep their old content beneath the hidden
                            // layout.
                            1 -> {
                                binding.linearCompanyInfo.visibility = View.GONE
                                binding.linearError.visibility = View.VISIBLE
                            }
                            else -> {
                                binding.linearCompanyInfo.visibility = View.VISIBLE
                                binding.linearError.visibility = View.GONE

                                // A null, empty or whitespace-only value such as "  " hides the
                                // row. Any other value shows the row and sets its text. The next
                                // five blocks apply the same rule to their own fields.
                                if (merchantsInfo.companyName.isNullOrBlank()) {
                                    binding.tvCompanyName.visibility = View.GONE
                                }else {
                                    binding.tvCompanyName.visibility = View.VISIBLE
                                    binding.tvCompanyName.text = merchantsInfo.companyName
                                }
                                if (merchantsInfo.addressInfo.isNullOrBlank()) {
                                    binding.tvAddress.visibility = View.GONE
                                }else {
                                    binding.tvAddress.visibility = View.VISIBLE
                                    binding.tvAddress.text = merchantsInfo.addressInfo
                                }
                                if (merchantsInfo.companyDesc.isNullOrBlank()) {
                                    binding.linearCompanyDesc.visibility = View.GONE
                                }else {
                                    binding.linearCompanyDesc.visibility = View.VISIBLE
                                    binding.tvCompanyDesc.text = merchantsInfo.companyDesc
                                }
                                if (merchantsInfo.douyin.isNullOrBlank()) {
                                    binding.linearDy.visibility = View.GONE
                                }else {
                                    binding.linearDy.visibility = View.VISIBLE
                                    binding.tvDy.text = merchantsInfo.douyin
                                }
                                if (merchantsInfo.mailbox.isNullOrBlank()) {
                                    binding.linearMail.visibility = View.GONE
                                }else {
                                    binding.linearMail.visibility = View.VISIBLE
                                    binding.tvMail.text = merchantsInfo.mailbox
                                }
                                if (merchantsInfo.website.isNullOrBlank()) {
                                    binding.linearWeb.visibility = View.GONE
                                }else {
                                    binding.linearWeb.visibility = View.VISIBLE
                                    binding.tvWeb.text = merchantsInfo.website
                                }
                                // A blank value hides the section but leaves selectList and the
                                // adapter untouched. A later non-blank event replaces that content
                                // in the else branch.
                                if (merchantsInfo.imgs.isNullOrBlank()) {
                                    binding.linearCompanyImg.visibility = View.GONE
                                }else {
                                    selectList.clear()
                                    // The !! cannot fail here because isNullOrBlank has just
                                    // returned false. A string with a comma is split, so
                                    // "a.jpg,b.jpg" yields two entries. A string without one
                                    // becomes a single entry, so "a.jpg" yields one.
                                    if (merchantsInfo.imgs!!.contains(",")) {
                                        val imgList= StringUtil.convertStringToList(merchantsInfo.imgs, ",")
                                        imgList.forEach { c->
                                            val media= LocalMedia().apply {
                                                // path and realPath both take the raw string. No
                                                // local file is involved; the URL is handed to the
                                                // adapter and to the preview as it stands.
                                                realPath =c
                                                path =c
                                            }
                                            selectList.add(media)
                                        }
                                    }else {
                                        val media= LocalMedia().apply {
                                            realPath =merchantsInfo.imgs
                                            path =merchantsInfo.imgs
                                        }
                                        selectList.add(media)
                                    }
                                    // Refreshes the adapter with the freshly refilled list. This
                                    // is the same instance the click listener previews, so tapping
                                    // shows exactly what is on screen.
                                    adapter.replaceData(selectList)
                                    binding.linearCompanyImg.visibility = View.VISIBLE


                                }

                                // Same parse as the image block, written into selectVideoList.
                                if (merchantsInfo.videos.isNullOrBlank()) {
                                    binding.linearCompanyVideo.visibility = View.GONE
                                }else {
                                    selectVideoList.clear()
                                    if (merchantsInfo.videos!!.contains(",")) {
                                        val imgList= StringUtil.convertStringToList(merchantsInfo.videos, ",")
                                        imgList.forEach { c->
                                            val media= LocalMedia().apply {
                                                realPath =c
                                                path =c
                                                // Every entry gets this mime type whatever the URL's
                                                // extension is, so a ".mov" link is still tagged
                                                // video/mp4.
                                                mimeType = "video/mp4"
                                            }
                                            selectVideoList.add(media)
                                        }
                                    }else {
                                        val media= LocalMedia().apply {
                                            realPath =merchantsInfo.videos
                                            path =merchantsInfo.videos
                                            mimeType = "video/mp4"
                                        }
                                        selectVideoList.add(media)
                                    }
                                    // Updates the video grid only after the whole list is rebuilt,
                                    // so the adapter never sees a half-filled list.
                                    adapterVideo.replaceData(selectVideoList)
                                    binding.linearCompanyVideo.visibility = View.VISIBLE


                                }

                                // The boss video is parsed like the company videos. A
                                // comma-separated value therefore produces several entries, not
                                // just one.
                                if (merchantsInfo.bossVideo.isNullOrBlank()) {
                                    binding.linearBossVideo.visibility = View.GONE
                                }else {
                                    // The list is cleared first so a repeated 148 event replaces
                                    // the previous entries instead of appending to them.
                                    selectBossVideoList.clear()
                                    if (merchantsInfo.bossVideo!!.contains(",")) {
                                        val imgList= StringUtil.convertStringToList(merchantsInfo.bossVideo, ",")
                                        imgList.forEach { c->
                                            val media= LocalMedia().apply {
                                                realPath =c
                                                path =c
                                                mimeType = "video/mp4"
                                            }
                                            selectBossVideoList.add(media)
                                        }
                                    }else {
                                        val media= LocalMedia().apply {
                                            realPath =merchantsInfo.bossVideo
                                            path =merchantsInfo.bossVideo
                                            mimeType = "video/mp4"
                                        }
                                        selectBossVideoList.add(media)
                                    }
                                    adapterBossVideo.replaceData(selectBossVideoList)
                                    binding.linearBossVideo.visibility = View.VISIBLE

                                }

                                // Honors are parsed like the company images, with no mime type
                                // set.
                                if (merchantsInfo.companyHonor.isNullOrBlank()) {
                                    binding.linearCompanyHonor.visibility = View.GONE
                                }else {
                                    selectListHonor.clear()
                                    if (merchantsInfo.companyHonor!!.contains(",")) {
                                        val imgList= StringUtil.convertStringToList(merchantsInfo.companyHonor, ",")
                                        imgList.forEach { c->
                                            val media= LocalMedia().apply {
                                                realPath =c
                                                path =c
                                            }
                                            selectListHonor.add(media)
                                        }
                                    }else {
                                        val media= LocalMedia().apply {
                                            realPath =merchantsInfo.companyHonor
                                            path =merchantsInfo.companyHonor
                                        }
                                        selectListHonor.add(media)
                                    }
                                    adapterHonor.replaceData(selectListHonor)
                                    binding.linearCompanyHonor.visibility = View.VISIBLE


                                }

                                // Qualifications follow the image pattern and feed the cert grid.
                                if (merchantsInfo.qualifications.isNullOrBlank()) {
                                    binding.linearCompanyCert.visibility = View.GONE
                                }else {
                                    // The clear matters here as in the other sections: without it
                                    // each new event would add to the entries from the last one.
                                    selectListCert.clear()
                                    if (merchantsInfo.qualifications!!.contains(",")) {
                                        val imgList= StringUtil.convertStringToList(merchantsInfo.qualifications, ",")
                                        imgList.forEach { c->
                                            val media= LocalMedia().apply {
                                                realPath =c
                                                path =c
                                            }
                                            selectListCert.add(media)
                                        }
                                    }else {
                                        val media= LocalMedia().apply {
                                            realPath =merchantsInfo.qualifications
                                            path =merchantsInfo.qualifications
                                        }
                                        selectListCert.add(media)
                                    }
                                    adapterCert.replaceData(selectListCert)
                                    binding.linearCompanyCert.visibility = View.VISIBLE


                                }





                            }
                        }

                    }
                    // Event 147 scrolls the page back to the top
                    if (it.id == 147 && it.sign == 147 ) {
                        // Scrolls back to the top immediately without animation, and this happens
                        // independently of whether a 148 event ever arrived.
                        binding.scrollView.scrollTo(0, 0)
                    }


                }
        )
    }

}
