/*
 * Supplies the concrete binding for activity_device_detail. A static table gives each view ID a
 * slot, and ViewDataBinding.mapBindings fills a 91-entry array from the inflated tree. The private
 * constructor then casts each slot into the parent's view fields and keeps the root separately. No
 * variables or observable fields are handled: setVariable stores nothing and onFieldChange returns
 * false. That leaves mDirtyFlags as the only mutable state. invalidateAll sets it,
 * executeBindings() only clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.cn.caltetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

/**
 * Apart from mDirtyFlags, nothing changes after construction. mDirtyFlags is read and written only
 * inside synchronized blocks on this instance, and there are three of them.
 */
public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding  {

    /**
     * Null means mapBindings has no included layouts to bind, so every slot it fills is a plain
     * view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its index in the bindings array. The indices run from 1 to 90 with no
     * gaps. Slot 0 is not in this table; it is reserved for the root of the tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a resource ID with a fixed index that the constructor reads back. For
        // example, R.id.price maps to 17 and the constructor casts bindings[17] to the TextView
        // stored in price. Changing a number here without the matching cast there binds a
        // different view.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.bannerViewtjpp, 3);
        sViewsWithIds.put(R.id.tv_tjpp_num, 4);
        sViewsWithIds.put(R.id.top_left_image11, 5);
        sViewsWithIds.put(R.id.iv_collection, 6);
        sViewsWithIds.put(R.id.top_right_image11, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.top_left_view, 10);
        sViewsWithIds.put(R.id.top_left_image, 11);
        sViewsWithIds.put(R.id.view_flipper1, 12);
        sViewsWithIds.put(R.id.iv_collection1, 13);
        sViewsWithIds.put(R.id.top_right_view, 14);
        sViewsWithIds.put(R.id.top_right_image, 15);
        sViewsWithIds.put(R.id.nestscroll, 16);
        sViewsWithIds.put(R.id.price, 17);
        sViewsWithIds.put(R.id.thirdCategoryName, 18);
        sViewsWithIds.put(R.id.model, 19);
        sViewsWithIds.put(R.id.address, 20);
        sViewsWithIds.put(R.id.tv_create_date, 21);
        sViewsWithIds.put(R.id.ll_xinghao, 22);
        sViewsWithIds.put(R.id.xinghao, 23);
        sViewsWithIds.put(R.id.ll_deviceNum, 24);
        sViewsWithIds.put(R.id.deviceNum, 25);
        sViewsWithIds.put(R.id.ll_model, 26);
        sViewsWithIds.put(R.id.model1, 27);
        sViewsWithIds.put(R.id.ll_zj, 28);
        sViewsWithIds.put(R.id.mediaType, 29);
        sViewsWithIds.put(R.id.linear_other_info, 30);
        sViewsWithIds.put(R.id.ll_brand, 31);
        sViewsWithIds.put(R.id.brand, 32);
        sViewsWithIds.put(R.id.ll_size, 33);
        sViewsWithIds.put(R.id.msize, 34);
        sViewsWithIds.put(R.id.ll_weight, 35);
        sViewsWithIds.put(R.id.weight, 36);
        sViewsWithIds.put(R.id.ll_power, 37);
        sViewsWithIds.put(R.id.power, 38);
        sViewsWithIds.put(R.id.ll_voltage, 39);
        sViewsWithIds.put(R.id.voltage, 40);
        sViewsWithIds.put(R.id.ll_manufactureDate, 41);
        sViewsWithIds.put(R.id.manufactureDate, 42);
        sViewsWithIds.put(R.id.ll_usefulLife, 43);
        sViewsWithIds.put(R.id.usefulLife, 44);
        sViewsWithIds.put(R.id.ll_storageStatus, 45);
        sViewsWithIds.put(R.id.storageStatus, 46);
        sViewsWithIds.put(R.id.ll_deviceStatus, 47);
        sViewsWithIds.put(R.id.deviceStatus, 48);
        sViewsWithIds.put(R.id.ll_savelocal, 49);
        sViewsWithIds.put(R.id.savelocal, 50);
        sViewsWithIds.put(R.id.ll_invoiceStatus, 51);
        sViewsWithIds.put(R.id.invoiceStatus, 52);
        sViewsWithIds.put(R.id.ll_manufactor, 53);
        sViewsWithIds.put(R.id.manufactor, 54);
        sViewsWithIds.put(R.id.ll_params, 55);
        sViewsWithIds.put(R.id.linear_params, 56);
        sViewsWithIds.put(R.id.tv_params_title, 57);
        sViewsWithIds.put(R.id.linear_productDesc, 58);
        sViewsWithIds.put(R.id.productDesc, 59);
        sViewsWithIds.put(R.id.linear_open, 60);
        sViewsWithIds.put(R.id.tv_info_open, 61);
        sViewsWithIds.put(R.id.iv_info_open, 62);
        sViewsWithIds.put(R.id.linear_reply, 63);
        sViewsWithIds.put(R.id.tv_see_all, 64);
        sViewsWithIds.put(R.id.ll_ask_layout, 65);
        sViewsWithIds.put(R.id.userImgUrl, 66);
        sViewsWithIds.put(R.id.et_msg, 67);
        sViewsWithIds.put(R.id.rv_list, 68);
        sViewsWithIds.put(R.id.linear_q_and_a, 69);
        sViewsWithIds.put(R.id.tv_see_all_q_and_a, 70);
        sViewsWithIds.put(R.id.et_msg_q_and_a, 71);
        sViewsWithIds.put(R.id.rv_list_q_and_a, 72);
        sViewsWithIds.put(R.id.userImgUrl1, 73);
        sViewsWithIds.put(R.id.userName, 74);
        sViewsWithIds.put(R.id.userType, 75);
        sViewsWithIds.put(R.id.companyName, 76);
        sViewsWithIds.put(R.id.iv_type2, 77);
        sViewsWithIds.put(R.id.tv_type2, 78);
        sViewsWithIds.put(R.id.linear_company_info, 79);
        sViewsWithIds.put(R.id.tv_registeredCapital, 80);
        sViewsWithIds.put(R.id.tv_staffNum, 81);
        sViewsWithIds.put(R.id.tv_create_date1, 82);
        sViewsWithIds.put(R.id.linear_auth_info, 83);
        sViewsWithIds.put(R.id.linear_go_shop, 84);
        sViewsWithIds.put(R.id.ll_tuijian, 85);
        sViewsWithIds.put(R.id.rv_listfind, 86);
        sViewsWithIds.put(R.id.linear_bottom, 87);
        sViewsWithIds.put(R.id.linear_find_he, 88);
        sViewsWithIds.put(R.id.view_flipper, 89);
        sViewsWithIds.put(R.id.img_btn_ding, 90);
    }
    /**
     * These are dirty bits, guarded by this. Every bit starts set (-1), so hasPendingBindings is
     * true even before invalidateAll runs. Only executeBindings() brings the value back to zero.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 91 is one root slot plus the 90 indices in sViewsWithIds. The array length has to stay
        // above the highest index in the table. Any slot whose view mapBindings does not find
        // stays null in the new array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    /**
     * Runs once per binding. After super has stored every named view, the constructor deals with
     * the root, which has no field in the parent and is kept only in mboundView0.
     */
    private ActivityDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, and each one picks its
        // slot through sViewsWithIds. For example, address is bindings[20] because R.id.address
        // maps to 20, and refreshLayout is bindings[1]. Many neighbours share a type, so two
        // swapped lines still compile but bind the wrong views. The 0 means no observable fields
        // are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.zhpan.bannerview.BannerViewPager) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[71]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[59]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[44]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[66]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ViewFlipper) bindings[89]
            , (android.widget.ViewFlipper) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 is the root of the inflated tree. It is cast to RelativeLayout, the type this
        // binding expects for the layout's root element.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings, now that mapping is finished.
        this.mboundView0.setTag(null);
        // Records this binding on root under a keyed tag, so DataBindingUtil.getBinding(root) can
        // return it later. The plain tag cleared above is separate from this keyed tag.
        setRootTag(root);
        // Comes after every field is assigned. It changes mDirtyFlags from -1 to 1, which is still
        // nonzero, so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    /**
     * Reached through the library's executePendingBindings path. With no variables, there is
     * nothing to write into any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Zero is the only value for which hasPendingBindings returns false. The next
                // invalidateAll sets the value back to 1.
                mDirtyFlags = 0L;
        }
        
    }

    /**
     * Worked case: right after construction the flags are 1, so this returns true. Once
     * executeBindings() has run they are 0 and it returns false, until invalidateAll sets them to
     * 1 again.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending. The read happens under the same lock that
        // invalidateAll and executeBindings() use for their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags read zero while the lock was held. This method itself never
        // changes them.
        return false;
    }

    /**
     * Marks the binding dirty and asks the library to schedule executeBindings. Calling it again
     * before that rebind just writes 1 again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets a single bit. requestRebind() runs only after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, since the parent was given a local field count of 0.
     * There is never a field change to react to, and returning false tells the library that no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Ignores both arguments and keeps nothing, because this binding has no variable fields to
     * assign. It returns true for every variableId, including IDs this layout never declares.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
