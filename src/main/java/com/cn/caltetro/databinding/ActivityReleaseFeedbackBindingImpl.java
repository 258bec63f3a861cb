/*
 * Concrete binding for activity_release_feedback that maps five views by id plus the root, and
 * builds the included top bar as a child ActivityTopBarBinding. mDirtyFlags uses bit 0x2 for a
 * full invalidation and bit 0x1 for a change reported by the child, always under the object's
 * lock. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * includeBar, so callers drive only this binding.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class ActivityReleaseFeedbackBindingImpl extends ActivityReleaseFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for slots 0 to 6, the same count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include found under the root in slot 0 is bound as activity_top_bar and stored in
        // slot 1; the three arrays run in parallel, one entry per include.
        sIncludes.setIncludes(0
            , new String[] {"activity_top_bar"}
            , new int[] {1}
            , new int[] {R.layout.activity_top_bar});
        // Plain views take slots 2 to 6, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.rv_list_pic, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReleaseFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: includeBar is the single observed field, with local id 0 as handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers includeBar as a contained child, so its rebind requests are handled through
        // this binding.
        setContainedBinding(includeBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping any pending 0x1, then invalidates the child so both are
                // rebound in the next pass.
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
        // Pending work in the top bar counts as pending here, even when this binding's own flags
        // are 0.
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
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so a pending 0x2 from invalidateAll is kept; returning true lets
                    // ViewDataBinding schedule a rebind.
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
        // Runs the child's pending bindings in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
