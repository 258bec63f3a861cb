/*
 * Binds the see-legal-auth layout: a LinearLayout root with the activity_top_bar include and five
 * TextViews picked out by id. mapBindings fills a 7-slot array from the static tables, and the
 * private constructor forwards those slots to the superclass, links the bar as a child binding and
 * invalidates. mDirtyFlags is the only state. It is set to 0x2 by invalidateAll, gains 0x1 when
 * the bar reports a whole-object change, and is cleared by executeBindings, which then binds the
 * bar. Pending checks, invalidation and lifecycle owner all reach the bar too.
 */
package com.cn.caltetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySeeLegalAuthBindingImpl extends ActivitySeeLegalAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the top bar at 1, and the five ids below at 2 to 6. mapBindings in the
        // constructor gets the same 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 receives the binding of the activity_top_bar include under the root at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.caltetro.R.layout.activity_top_bar});
        // Each put maps a view id to its slot. For example, tv_legal_id goes to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_business_name, 2);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_business_code, 3);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_legal_name, 4);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_legal_id, 5);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_reset_auth, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySeeLegalAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array has 7 entries, one per slot described in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass's alphabetical parameter order. Business code is slot 3
     * and name is slot 2, and legal id is slot 5 and name is slot 4, so each pair is swapped
     * relative to slot order.
     */
    private ActivitySeeLegalAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Only the top bar is watched, as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.setContainedBinding(includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag, and setRootTag(root) then records this binding on the
        // view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so a stale 0x1 is lost. The nonzero
                // result keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // Schedules executeBindings after the bar has been invalidated, so the bar has work when
        // executeBindingsOn reaches it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding counts as pending if either its own flags or the included bar's are set.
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
        // A whole-object change, id 0, sets bit 0x1 and returns true, which makes the library
        // request a rebind. Any other id is ignored with false.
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
        // Only the bar has bindings to run, so this binding does nothing beyond clearing its
        // flags.
        executeBindingsOn(includeBar);
    }
}
