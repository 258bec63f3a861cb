/*
 * Concrete binding for activity_feedback. In one pass over the view tree it finds the layout's
 * views, wires the included top bar as a child binding, and keeps a dirty-flag word that decides
 * whether a rebind is pending. The constructor marks the binding dirty and schedules a rebind;
 * executeBindings later clears the flags and forwards to the child. Change notices from the top
 * bar arrive through onFieldChange as local field 0 and set flag 0x1, while invalidateAll uses
 * flag 0x2.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.BR;
import com.cn.caltetro.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes activity_top_bar at slot 1. The count 4 covers slots
        // 0 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new SparseIntArray();
        // The views with ids fill slots 2 and 3, so the bindings array reads root, top bar,
        // tv_go_to_feedback, tv_feedback_num.
        sViewsWithIds.put(R.id.tv_go_to_feedback, 2);
        sViewsWithIds.put(R.id.tv_feedback_num, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, the top bar binding, which onFieldChange sees as id 0.
        // The TextViews are passed in field order, slot 3 before slot 2.
        super(bindingComponent, root, 1
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the top bar as a contained binding so its change notices reach this binding.
        setContainedBinding(this.includeBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to find the root; setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment replaces any pending 0x1 top bar flag with the
                // invalidate-all bit. The child is invalidated on its own just below.
                mDirtyFlags = 0x2l;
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
        // When this binding's own flags are clear, the top bar's pending state decides the answer.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so the id and value are ignored and every call
            // returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the top bar shares this binding's lifecycle owner.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.caltetro.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notice BR._all marks the top bar dirty. Any other field id
            // returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during its rebind
            // sets 0x1 again and is still recorded.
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
