/*
 * Binds the buy-detail screen's layout to typed view fields. A static table gives each view id a
 * slot number, the public constructor has ViewDataBinding.mapBindings walk the inflated tree and
 * fill a 52-slot array, and the private constructor casts each slot into the fields declared by
 * ActivityBuyDetailBinding. No variables or observable fields are bound, so the dirty flag only
 * records that a rebind was asked for, and executeBindings just clears it. invalidateAll,
 * hasPendingBindings and executeBindings share that flag under the object's own lock.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class ActivityBuyDetailBindingImpl extends ActivityBuyDetailBinding {

    /**
     * A null sIncludes tells mapBindings that this layout nests no other binding layouts, so there
     * is nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is held for the root view, so the id slots run from 1 to 51; with the root that
        // gives the 52 passed to mapBindings. Adding a view with an id means giving it a new slot
        // here, raising that count and adding a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.ll_top1, 3);
        sViewsWithIds.put(R.id.top_left_view1, 4);
        sViewsWithIds.put(R.id.top_right_view1, 5);
        sViewsWithIds.put(R.id.relative_bar, 6);
        sViewsWithIds.put(R.id.bannerViewtjpp, 7);
        sViewsWithIds.put(R.id.tv_tjpp_num, 8);
        sViewsWithIds.put(R.id.top_left_image11, 9);
        sViewsWithIds.put(R.id.top_right_image11, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ll_top, 12);
        sViewsWithIds.put(R.id.top_left_view, 13);
        sViewsWithIds.put(R.id.top_left_image, 14);
        sViewsWithIds.put(R.id.top_right_view, 15);
        sViewsWithIds.put(R.id.top_right_image, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.tv_product_name, 18);
        sViewsWithIds.put(R.id.tv_product_num, 19);
        sViewsWithIds.put(R.id.linear_info, 20);
        sViewsWithIds.put(R.id.linear_brand_name, 21);
        sViewsWithIds.put(R.id.tv_brand_name, 22);
        sViewsWithIds.put(R.id.linear_budget, 23);
        sViewsWithIds.put(R.id.tv_budget, 24);
        sViewsWithIds.put(R.id.tv_product_content, 25);
        sViewsWithIds.put(R.id.tv_address, 26);
        sViewsWithIds.put(R.id.userImgUrl, 27);
        sViewsWithIds.put(R.id.userName, 28);
        sViewsWithIds.put(R.id.userType, 29);
        sViewsWithIds.put(R.id.companyName, 30);
        sViewsWithIds.put(R.id.iv_type2, 31);
        sViewsWithIds.put(R.id.tv_type2, 32);
        sViewsWithIds.put(R.id.linear_company_info, 33);
        sViewsWithIds.put(R.id.tv_registeredCapital, 34);
        sViewsWithIds.put(R.id.tv_staffNum, 35);
        sViewsWithIds.put(R.id.tv_create_date1, 36);
        sViewsWithIds.put(R.id.linear_auth_info, 37);
        sViewsWithIds.put(R.id.linear_go_shop, 38);
        sViewsWithIds.put(R.id.linear_recommend, 39);
        sViewsWithIds.put(R.id.rv_list, 40);
        sViewsWithIds.put(R.id.img_btn_ding, 41);
        sViewsWithIds.put(R.id.iv_b, 42);
        sViewsWithIds.put(R.id.linear_bottom, 43);
        sViewsWithIds.put(R.id.linear_shop, 44);
        sViewsWithIds.put(R.id.linear_find_he, 45);
        sViewsWithIds.put(R.id.linear_send_mail, 46);
        sViewsWithIds.put(R.id.iv_send_mail, 47);
        sViewsWithIds.put(R.id.linear_send_wx, 48);
        sViewsWithIds.put(R.id.iv_send_wx, 49);
        sViewsWithIds.put(R.id.linear_send_call, 50);
        sViewsWithIds.put(R.id.iv_send_call, 51);
    }
    /**
     * Root view of the layout, taken from slot 0; it is kept here rather than exposed as a field
     * of the parent class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBuyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array indexed by the slot numbers above. The count must be
        // at least the highest slot plus one, here 51 + 1 = 52, or slot 51 would fall outside the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityBuyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched. The casts follow the
        // parent constructor's parameter order, not slot order: the third argument is slot 30
        // (companyName) as a TextView. A cast that does not match the view type in the layout
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.zhpan.bannerview.BannerViewPager) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[38]
            , (com.flyco.roundview.RoundLinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared and setRootTag then ties this binding to root, so the binding
        // can later be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass right after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever used here; 0x1 means a full rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class then runs executeBindings in a later pass.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so clearing the flag is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because the class keeps no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
