/*
 * Takes the views found in the activity_auth_license tree, hands them to the abstract base in
 * parameter order, and records whether the included top bar must be rebound. There are no
 * expressions of its own to evaluate, so executeBindings only forwards to the included bar.
 * mDirtyFlags is shared by all methods and is touched only inside synchronized(this). Setters of
 * bits are invalidateAll and onChangeIncludeBar; hasPendingBindings reads it and executeBindings
 * clears it. invalidateAll at the end of the constructor requests the first bind.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class ActivityAuthLicenseBindingImpl extends ActivityAuthLicenseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: index 0 for the root LinearLayout, 1 for the included top bar binding, and
        // 2 to 11 for the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include at root index 0 is activity_top_bar, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Ids map to slots that the private constructor reads by number; both places must be
        // edited together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_tips, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.iv_license, 5);
        sViewsWithIds.put(R.id.tv_change, 6);
        sViewsWithIds.put(R.id.linear_bottom, 7);
        sViewsWithIds.put(R.id.linear_protocol, 8);
        sViewsWithIds.put(R.id.iv_check, 9);
        sViewsWithIds.put(R.id.tv_protocol, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and returns the twelve slots the private
        // constructor casts and passes on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAuthLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed local field, includeBar at id 0. Slot order differs
        // from parameter order; for example, ivCheck comes from slot 9 and the next argument,
        // ivLicense, from slot 5.
        super(bindingComponent, root, 1
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included bar as a child so its notifications reach onFieldChange and
        // executeBindingsOn can run it.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is removed once the slots are filled.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups from that view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2; the result is nonzero, so
                // hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The included bar's flags are separate, so it is invalidated as well.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending too, because its rebind is driven
        // from here.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same lifecycle owner as this binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the included top bar, is handled; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.caltetro.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.caltetro.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True signals that a rebind is needed; a field id 0 change moves flags from 0 to 0x1.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change during executeBindingsOn(includeBar) is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
