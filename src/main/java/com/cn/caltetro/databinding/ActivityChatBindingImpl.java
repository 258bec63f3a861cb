/*
 * Concrete binding for activity_chat that nests the binding of an included top-bar layout. The
 * static tables give the include slot 1 and the plain views slots 2 to 5, and mapBindings builds
 * the bar's binding into slot 1. Invalidation, pending checks, binding passes and the lifecycle
 * owner are each forwarded to includeBar, so the bar moves in step with this binding. A change the
 * bar reports as local field 0 with fieldId 0 sets dirty bit 0x1.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table is sized to the 6 slots. The include sits under view 0 (the
        // root), is named "activity_top_bar", goes into slot 1 and is inflated from
        // R.layout.activity_top_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Plain views use slots 2 to 5, after the root and the include, which gives the count of 6
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.linear_tips, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.iv_close_tips, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the included bar is local field 0, the id that onFieldChange checks.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers this as the bar's containing binding, so the bar's rebind requests run through
        // this binding.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) rather than the includeBar bit; the bar is invalidated
                // directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        // The bar is invalidated before requestRebind, so the one scheduled pass covers both
        // bindings.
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
        // Still pending when only the bar has work, even though this binding's own flags are
        // clear.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the bar's pass runs inside this one through
        // executeBindingsOn.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included bar, is watched; any other id is reported as not
        // handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeBar((ActivityTopBarBinding) object, fieldId);
    }
    // Any change of the included bar marks flag 0 dirty.
    private boolean onChangeIncludeBar(ActivityTopBarBinding includeBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId returns false and leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything; the class holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first, then to the bar, so both observe with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end
    */
}
