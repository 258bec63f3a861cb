/*
 * Concrete binding for activity_shop, which maps a RelativeLayout root plus 42 views by id into 43
 * slots and hands them to the superclass constructor. There are no includes, no variables and no
 * observed fields. Because of that, invalidateAll only sets a flag and schedules a rebind, and
 * executeBindings only clears the flag. Other code works with the views through the inherited
 * public fields.
 */
package com.cn.caltetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShopBindingImpl extends ActivityShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no include table is built.
        sIncludes = null;
        // Each resource id is mapped to its slot, from 1 to 42, in the bindings array. Slot 0 is
        // left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.caltetro.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.cn.caltetro.R.id.appbar, 2);
        sViewsWithIds.put(com.cn.caltetro.R.id.iv_bg_top, 3);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_bar, 4);
        sViewsWithIds.put(com.cn.caltetro.R.id.relative_bar, 5);
        sViewsWithIds.put(com.cn.caltetro.R.id.relative_top_left, 6);
        sViewsWithIds.put(com.cn.caltetro.R.id.iv_top_left, 7);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_top_title, 8);
        sViewsWithIds.put(com.cn.caltetro.R.id.relative_top_right, 9);
        sViewsWithIds.put(com.cn.caltetro.R.id.iv_top_right, 10);
        sViewsWithIds.put(com.cn.caltetro.R.id.shop_desc_nodata, 11);
        sViewsWithIds.put(com.cn.caltetro.R.id.commentContent, 12);
        sViewsWithIds.put(com.cn.caltetro.R.id.ll_s_shenhe, 13);
        sViewsWithIds.put(com.cn.caltetro.R.id.ll_desc_shenhe, 14);
        sViewsWithIds.put(com.cn.caltetro.R.id.shop_desc_shenhezhong, 15);
        sViewsWithIds.put(com.cn.caltetro.R.id.shenhe_fail, 16);
        sViewsWithIds.put(com.cn.caltetro.R.id.ic_shenhe_cancel, 17);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_company_info, 18);
        sViewsWithIds.put(com.cn.caltetro.R.id.companyName, 19);
        sViewsWithIds.put(com.cn.caltetro.R.id.addressInfo, 20);
        sViewsWithIds.put(com.cn.caltetro.R.id.userImgUrl, 21);
        sViewsWithIds.put(com.cn.caltetro.R.id.name, 22);
        sViewsWithIds.put(com.cn.caltetro.R.id.img_is_start, 23);
        sViewsWithIds.put(com.cn.caltetro.R.id.iv_type2, 24);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_type2, 25);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_type3, 26);
        sViewsWithIds.put(com.cn.caltetro.R.id.ll_focus, 27);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_guanzhu_num, 28);
        sViewsWithIds.put(com.cn.caltetro.R.id.ll_fans, 29);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_flavor_num, 30);
        sViewsWithIds.put(com.cn.caltetro.R.id.toolbar, 31);
        sViewsWithIds.put(com.cn.caltetro.R.id.relative_top_left1, 32);
        sViewsWithIds.put(com.cn.caltetro.R.id.iv_top_left1, 33);
        sViewsWithIds.put(com.cn.caltetro.R.id.relative_top_right1, 34);
        sViewsWithIds.put(com.cn.caltetro.R.id.iv_top_right1, 35);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_other_title, 36);
        sViewsWithIds.put(com.cn.caltetro.R.id.slitab, 37);
        sViewsWithIds.put(com.cn.caltetro.R.id.nestscroll, 38);
        sViewsWithIds.put(com.cn.caltetro.R.id.vp_type, 39);
        sViewsWithIds.put(com.cn.caltetro.R.id.img_btn_ding, 40);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_bottom, 41);
        sViewsWithIds.put(com.cn.caltetro.R.id.img_btn_ding1, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 43 slots: the root in slot 0 plus the 42 ids above. A slot added to the table
        // must raise this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each argument is cast from the slot
        // its id was given: for example, the first parameter, addressInfo, reads slot 20 because
        // R.id.addressInfo was put at 20. The order follows the superclass parameters, not slot
        // numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.cn.caltetro.utils.view.ExpandTextViewTest) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.cn.caltetro.utils.view.SlidingTabLayout1) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (com.cn.caltetro.utils.view.NoScrollViewPager) bindings[39]
            );
        // The root is cast to RelativeLayout, so the layout's root element must have that type or
        // this cast fails at construction.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view as bound to this instance.
        setRootTag(root);
        // Called last so that the first rebind runs only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no included binding or observed field to
                // tell apart.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag decides; no child bindings are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so every id is reported as set and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind step. Nothing else is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
