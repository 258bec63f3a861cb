/*
 * Binds the activity_search layout by building a table from view id to array slot, letting
 * mapBindings fill a 40-slot array from the root hierarchy, and passing each slot, cast to its
 * type, to the parent constructor. The layout has no variables or observed fields, so binding work
 * is limited to a dirty-flag cycle. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. All three read or write
 * mDirtyFlags while holding this object's lock.
 */
package com.cn.caltetro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Null because no included layouts have to be resolved while mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids run
        // from 1 to 39. For example, R.id.et_search maps to 4, and bindings[4] is later cast to
        // EditText for etSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.caltetro.R.id.view_top, 1);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_search, 2);
        sViewsWithIds.put(com.cn.caltetro.R.id.iv_back, 3);
        sViewsWithIds.put(com.cn.caltetro.R.id.et_search, 4);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_search, 5);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_search_screen, 6);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_location, 7);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_location, 8);
        sViewsWithIds.put(com.cn.caltetro.R.id.iv_location, 9);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_synthesize, 10);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_synthesize, 11);
        sViewsWithIds.put(com.cn.caltetro.R.id.iv_synthesize, 12);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_brand, 13);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_brand, 14);
        sViewsWithIds.put(com.cn.caltetro.R.id.iv_brand, 15);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_screen, 16);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_screen, 17);
        sViewsWithIds.put(com.cn.caltetro.R.id.iv_screen, 18);
        sViewsWithIds.put(com.cn.caltetro.R.id.view_screen_divider, 19);
        sViewsWithIds.put(com.cn.caltetro.R.id.relative_list, 20);
        sViewsWithIds.put(com.cn.caltetro.R.id.refreshLayout, 21);
        sViewsWithIds.put(com.cn.caltetro.R.id.nsview, 22);
        sViewsWithIds.put(com.cn.caltetro.R.id.rv_list, 23);
        sViewsWithIds.put(com.cn.caltetro.R.id.ll_nodata, 24);
        sViewsWithIds.put(com.cn.caltetro.R.id.img_error, 25);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_net_error, 26);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_go_main, 27);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_recommend, 28);
        sViewsWithIds.put(com.cn.caltetro.R.id.recycler_recommend, 29);
        sViewsWithIds.put(com.cn.caltetro.R.id.relative_search, 30);
        sViewsWithIds.put(com.cn.caltetro.R.id.ll_t, 31);
        sViewsWithIds.put(com.cn.caltetro.R.id.img_btn_delete, 32);
        sViewsWithIds.put(com.cn.caltetro.R.id.rv_tags, 33);
        sViewsWithIds.put(com.cn.caltetro.R.id.ll_like, 34);
        sViewsWithIds.put(com.cn.caltetro.R.id.rv_like, 35);
        sViewsWithIds.put(com.cn.caltetro.R.id.ll2, 36);
        sViewsWithIds.put(com.cn.caltetro.R.id.mycontainer, 37);
        sViewsWithIds.put(com.cn.caltetro.R.id.zhezhao, 38);
        sViewsWithIds.put(com.cn.caltetro.R.id.img_btn_ding, 39);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 40 passed to mapBindings must cover the root slot plus the 39 id slots; a smaller count
     * would leave no room for the higher slots.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }


    /**
     * Each cast index must match the slot given in sViewsWithIds. imgBtnDing, for instance, reads
     * bindings[39], the slot of R.id.img_btn_ding, and a wrong index would fail the cast or bind
     * the wrong view.
     */
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because this binding observes nothing; onFieldChange never triggers a
        // rebind.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.FrameLayout) bindings[37]
                , (androidx.core.widget.NestedScrollView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[38]
        );
        // Slot 0 is the root RelativeLayout, kept here; its view tag is then cleared to null.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces an initial binding pass even though the dirty flags already start at all ones.
        invalidateAll();
    }

    /**
     * Resets the flags to the single defined bit and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released, so the lock is held only for the
        // flag write.
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, because mDirtyFlags starts
     * as all ones.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered, so a change is never reported as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * No variable is held, so the argument is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No binding expressions exist, so the only step is clearing the flags. After this,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
