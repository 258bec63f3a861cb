/*
 * Binds the see-face-auth layout, whose LinearLayout root includes the activity_top_bar layout and
 * holds three TextViews found by id. The static tables tell mapBindings which slot of the bindings
 * array each view goes to. The private constructor hands those slots to the superclass, adopts the
 * bar as a child binding and calls invalidateAll. No variable is stored, so mDirtyFlags is the
 * only state. invalidateAll sets it, a bar change sets bit 0x1, and executeBindings clears it
 * before running the bar's own bindings.
 */
package com.cn.caltetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySeeFaceAuthBindingImpl extends ActivitySeeFaceAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included top bar at 1, and the three ids mapped below at
        // 2 to 4. This count must equal the 5 passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Marks the root, index 0, as holding one include of activity_top_bar, whose binding
        // mapBindings places in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.caltetro.R.layout.activity_top_bar});
        // Id-to-slot table: the view found with each id is stored at that index of the bindings
        // array, so tv_name lands in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_name, 2);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_id, 3);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_reset_auth, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySeeFaceAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySeeFaceAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The included top bar is the only watched field, handled
        // as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the bar's container, so a rebind the bar asks for is passed up here
        // instead of being scheduled on its own.
        this.setContainedBinding(includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root. setRootTag then attaches this
        // binding to root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier 0x1 bit is dropped. 0x2 alone is
                // enough for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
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
        // Checked after the lock is released, so pending work in the included bar also counts even
        // when this binding's own flags are 0.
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
        // fieldId 0 is a change to the whole object, and only that case sets 0x1 and returns true,
        // which makes the library request a rebind. Any other id returns false and leaves the
        // flags as they are.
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
            // Cleared under the same lock that hasPendingBindings reads. executeBindingsOn then runs on the
            // include outside the lock.
            mDirtyFlags = 0;
        }
        // Trace: after construction the flags are 0x2 and the bar is invalidated. This call sets
        // the flags to 0 and binds the bar, so nothing is pending until invalidateAll or a bar
        // change.
        executeBindingsOn(includeBar);
    }
}
