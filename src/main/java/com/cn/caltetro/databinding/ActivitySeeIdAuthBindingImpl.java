/*
 * Binds the see-id-auth layout: a LinearLayout root with the activity_top_bar include and four
 * TextViews located by id. The static tables drive mapBindings, and the private constructor passes
 * the resulting slots to the superclass, registers the bar as a child binding, tags the root and
 * calls invalidateAll. mDirtyFlags is the only state kept. invalidateAll sets it to 0x2, a
 * whole-object bar change ORs in 0x1, and executeBindings zeroes it and then runs the bar's
 * bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to the bar.
 */
package com.cn.caltetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySeeIdAuthBindingImpl extends ActivitySeeIdAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the top bar at 1, and the four ids below at 2 to 5. The same 6
        // is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Root index 0 carries one include, activity_top_bar, bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.caltetro.R.layout.activity_top_bar});
        // Maps each view id to its slot, from tv_name at 2 to tv_reset_auth at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_name, 2);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_id, 3);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_phone, 4);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_reset_auth, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySeeIdAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root and returns a 6-element array filled by the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to the superclass in its parameter order, not slot order. tv_id sits in slot 3 and
     * tv_name in slot 2, so bindings[3] becomes tvId and bindings[2] becomes tvName. Changing
     * either table means rechecking these indices.
     */
    private ActivitySeeIdAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The top bar is the only watched field, id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.setContainedBinding(includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag(root) stores this binding for
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards any 0x1 bit. The result is nonzero, so
                // hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // The bar is invalidated first, so its flags are already set when executeBindingsOn
        // reaches it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar is given the same owner.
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
        // Only fieldId 0, a whole-object change, marks bit 0x1 and returns true so a rebind is
        // requested. Other ids return false.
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
        // Flags are zeroed first. Then the bar's pending bindings run here, since this layout
        // binds nothing itself.
        executeBindingsOn(includeBar);
    }
}
