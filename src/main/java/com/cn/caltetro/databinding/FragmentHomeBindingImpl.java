/*
 * Concrete binding for fragment_home. mapBindings walks the view tree and fills an 18-slot array:
 * slot 0 for the root LinearLayout and slots 1 to 17 for the ids listed in sViewsWithIds. The
 * private constructor casts each slot into the parent's fields. There are no variables or observed
 * fields, so the only state is mDirtyFlags. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot. R.id.img_btn_ding maps to 17, the highest index, so bindings[17]
     * becomes imgBtnDing and the array needs 18 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so the binding reports pending work from construction onward.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.iv_add, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.linear_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.banner_view, 7);
        sViewsWithIds.put(R.id.vajraDistrictStatus, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.ll_dot, 10);
        sViewsWithIds.put(R.id.tv_tag1, 11);
        sViewsWithIds.put(R.id.tv_tag2, 12);
        sViewsWithIds.put(R.id.linear_other_title, 13);
        sViewsWithIds.put(R.id.slitab, 14);
        sViewsWithIds.put(R.id.nestscroll, 15);
        sViewsWithIds.put(R.id.vp_type, 16);
        sViewsWithIds.put(R.id.img_btn_ding, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 plus the 17 ids; an index at or past this size would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the indices jump around: appbar is
        // slot 6, bannerView slot 7 and imgBtnDing slot 17, as set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.zhpan.bannerview.BannerViewPager) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.cn.caltetro.utils.view.SlidingTabLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared before setRootTag stores this binding on the root, so that value is not
        // overwritten.
        this.mboundView0.setTag(null);
        setRootTag(root);
            // Schedules the first executeBindings, which here only clears the dirty flag.
            invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * True from construction or any invalidateAll until the next executeBindings sets the flag
     * back to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Reports success for any variableId and keeps nothing, since the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
