/*
 * Binds the see-license-auth layout: a LinearLayout root with the activity_top_bar include, an
 * ImageView and four TextViews found by id. mapBindings fills a 7-slot array from the static
 * tables, and the private constructor passes each slot to the matching superclass parameter, sets
 * up the bar as a child binding and invalidates. The only state is mDirtyFlags. invalidateAll
 * writes 0x2, a whole-object bar change adds 0x1, and executeBindings resets it and runs the bar's
 * bindings. The bar also receives invalidation, pending checks and the lifecycle owner.
 */
package com.cn.caltetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySeeLicenseAuthBindingImpl extends ActivitySeeLicenseAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the top bar at 1, and the five ids below at 2 to 6. This
        // count must match the 7 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at index 0 holds one include of activity_top_bar, whose binding goes in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.caltetro.R.layout.activity_top_bar});
        // Id-to-slot table, from iv_license at 2 up to tv_reset_auth at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.caltetro.R.id.iv_license, 2);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_business_name, 3);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_business_code, 4);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_legal_name, 5);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_reset_auth, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySeeLicenseAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 entries laid out by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Superclass parameters are in alphabetical order. tv_business_code is slot 4 and
     * tv_business_name is slot 3, so bindings[4] comes before bindings[3], and the other slots
     * keep their order.
     */
    private ActivitySeeLicenseAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The top bar is the single watched field, id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.setContainedBinding(includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag(root) then stores this binding on the
        // view for lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags drops any 0x1 bit, and the nonzero value keeps
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // The bar was invalidated first, so executeBindingsOn finds work in it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here too.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.caltetro.databinding.ActivityTopBarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.caltetro.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // Only fieldId 0, a whole-object change, sets 0x1 and returns true, which makes the
        // library schedule a rebind. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Trace: the flags go from 0x2 to 0, then the bar binds. Nothing is pending afterward
        // until invalidateAll or a bar change.
        executeBindingsOn(includeBar);
    }
}
