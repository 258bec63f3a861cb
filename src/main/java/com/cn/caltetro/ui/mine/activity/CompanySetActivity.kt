/*
 * Lets the user search companies by name and send the chosen one back to the calling screen. The
 * caller must pass extras with an "index" string. That value is copied onto every search result,
 * and when it is empty the llLayout panel shows from the start. The keyboard search action with
 * non-blank text, or the right-hand button, sends the trimmed text to getCListMethod, and
 * getCListData replaces the list. Tapping a row finishes with RESULT_OK and extras "name" and
 * "nameid".
 */
package com.cn.caltetro.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityCompanysetBinding
import com.cn.caltetro.ui.mine.adapter.CompListAdapter
import com.cn.caltetro.ui.mine.bean.CompNameListDataBean
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cxz.kotlin.mvvm.base.BaseVMActivity

class CompanySetActivity : BaseVMActivity<CompanySetViewModel, ActivityCompanysetBinding>()  {
    override fun getLayoutId(): Int = R.layout.activity_companyset

    override fun attachVMClass(): Class<CompanySetViewModel> = CompanySetViewModel::class.java
    private val mSAdapter by lazy { CompListAdapter() }
    var mSList = arrayListOf<CompNameListDataBean>()

    var defaultcomp = ""
    private fun initMylist(){
        getMViewModel().getCListMethod(binding.etSearch.text.toString().trim())
    }

    override fun initData() {
        super.initData()
        binding.refreshLayout.visibility = View.VISIBLE
    }
    override fun initView() {
        // Throws if the screen is started without extras. If the "index" key is missing, toString
        // turns the null into the text "null", not an empty string.
        val bundle: Bundle = intent.extras!!
         defaultcomp = bundle.getString("index").toString()
        binding.imgBtnLeft.setOnClickListener {
            hideKeyboard(binding.etSearch)
            finish()
        }
        binding.etSearch.clearFocus()
        // Only the IME search action is handled. Returning false leaves the key event to the
        // default handling.
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())){
                    binding.etSearch.clearFocus()
                    if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim()) ){
                        hideKeyboard(binding.etSearch)
                        initMylist()
                    }
                }else{
                    // Blank input shows this prompt and sends no request.
                    showMsg("请输入您的企业名称")
                }
            }
            false
        }
        binding.rvListSearch.layoutManager = LinearLayoutManager(this)
        binding.rvListSearch.adapter = mSAdapter
        mSAdapter.setNewInstance(mSList)
        mSAdapter.setOnItemClickListener { adapter, view, i ->
            var intent = Intent()
            intent.putExtra("name",mSAdapter.getItem(i).name)
            intent.putExtra("nameid",mSAdapter.getItem(i).id)
            setResult(RESULT_OK,intent)
            finish()
        }
        if (TextUtils.isEmpty(defaultcomp)){
            binding.llLayout.visibility = View.VISIBLE
        }
        // Unlike the keyboard path, this button searches even when the text is blank.
        binding.tvBtnRight.setOnClickListener { initMylist() }
    }
    override fun startObserver() {
        super.startObserver()
        getMViewModel().apply {
            errorMsg.observe(this@CompanySetActivity){
                showMsg(it)
            }
            againLoginMsg.observe(this@CompanySetActivity){
                ResponseCode.againGoToLoginActivity(this@CompanySetActivity)
            }
            getCListData.observe(this@CompanySetActivity){
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                binding.refreshLayout.visibility= View.VISIBLE
                // A null data field is treated as an empty list. The cast expects the server list
                // to be an ArrayList.
                mSList = (it.data ?: arrayListOf<CompNameListDataBean>()) as ArrayList<CompNameListDataBean>
                for (bean in mSList){
                    // Each result is stamped with the caller's "index" value before it is shown.
                    bean.contrast = defaultcomp
                }
                // llLayout is hidden when results exist and shown again when the search returns
                // nothing.
                if (mSList.isNotEmpty()){
                    mSAdapter.replaceData(mSList)
                    binding.llLayout.visibility= View.GONE
                }else{
                    mSAdapter.replaceData(mSList)
                    binding.llLayout.visibility= View.VISIBLE
                }
            }
        }
    }
}
