/*
 * Concrete binding for activity_type. A static table gives each of eleven view ids a slot from 1
 * to 11, and mapBindings fills a 12-element array whose slot 0 is the root LinearLayout. The
 * private constructor casts each slot and forwards it to the parent constructor, then registers
 * itself on the root and requests a first rebind. The layout has no variables or observable
 * fields, so executeBindings only clears the dirty flag, and setVariable and onFieldChange do
 * nothing.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTypeBindingImpl extends ActivityTypeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array; the 12 passed to mapBindings is these 11
     * slots plus slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_btn_search, 3);
        sViewsWithIds.put(R.id.img_search_hi, 4);
        sViewsWithIds.put(R.id.tv_search_hi, 5);
        sViewsWithIds.put(R.id.tv_btn_search, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rv_list_left, 8);
        sViewsWithIds.put(R.id.linear_used, 9);
        sViewsWithIds.put(R.id.rv_list_used, 10);
        sViewsWithIds.put(R.id.rv_list_right_san, 11);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above. For example, imgSearchHi reads bindings[4]
        // because img_search_hi maps to 4; a wrong index would cast the wrong view and throw
        // ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[3], (SmartRefreshLayout) bindings[7], (RecyclerView) bindings[8], (RecyclerView) bindings[11], (RecyclerView) bindings[10], (TextView) bindings[6], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // setRootTag then stores this binding on the root view, so a later bind() on the same view
        // finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules executeBindings through requestRebind.
        this.invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            // With no binding expressions, the only work is to mark the binding clean so
            // hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so no change ever triggers a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and ignores the value, because the layout declares no
        // variables.
        return true;
    }
}
