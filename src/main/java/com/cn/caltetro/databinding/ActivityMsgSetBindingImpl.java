/*
 * Concrete binding for activity_msg_set, with an included top bar, one Switch, and no variables or
 * bound expressions. mapBindings fills a three-slot array: slot 0 holds the root LinearLayout,
 * slot 1 the top-bar binding built from the include table, and slot 2 the switch. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding first and
 * then includeBar, so the two stay in step.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cn.caltetro.R;

public class ActivityMsgSetBindingImpl extends ActivityMsgSetBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the slot count given to mapBindings; setIncludes on slot 0 puts the
        // binding of activity_top_bar in slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"activity_top_bar"}
            , new int[] {1}
            , new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s_n1, 2);
    }
    /**
     * -1 sets every bit, so the binding is pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMsgSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the include and the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMsgSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 is the observed includeBar, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        // Makes this binding includeBar's container, so rebind requests from includeBar are routed
        // through this binding.
        setContainedBinding(this.includeBar);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, including 0x1 set by onChangeIncludeBar.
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
        // Pending work in includeBar makes this binding report pending too.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the included binding shares this lifecycle.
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
        // Only fieldId 0 counts: it ORs in bit 0x1 and returns true, so the caller requests a
        // rebind; other IDs return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Own flags are cleared before includeBar is passed to executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the lock is released, so includeBar's work does not hold this binding's
        // monitor.
        executeBindingsOn(includeBar);
    }
}
