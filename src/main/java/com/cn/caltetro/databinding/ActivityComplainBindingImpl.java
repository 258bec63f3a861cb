/*
 * Binds activity_complain, whose root holds an included top bar in slot 1 and the list in slot 2.
 * The included binding is watched as local field 0, so its changes mark this binding dirty, and
 * invalidation, pending checks, lifecycle owner and binding passes are all passed down to it. Bit
 * 0x1 marks a change in the top bar and bit 0x2 a full invalidation.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cn.caltetro.R;

public class ActivityComplainBindingImpl extends ActivityComplainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root, the included top bar and the list; the include sits under the
        // root (index 0) and fills slot 1 with activity_top_bar.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"activity_top_bar"}
            , new int[] {1}
            , new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 2, after the include.
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the included binding is tracked as field 0.
        super(bindingComponent, root, 1
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the top bar as a child, so its changes reach onFieldChange here.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The top bar is invalidated too, so a full rebind also refreshes it.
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
        // Pending work in the top bar counts as pending here even when this binding's own flags
        // are clear.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same owner, so its observed data follows the same lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.caltetro.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.caltetro.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // fieldId 0 is BR._all, a change to the whole included binding; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the top bar's pending bindings run.
        executeBindingsOn(includeBar);
    }
}
