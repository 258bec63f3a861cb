/*
 * Concrete binding for activity_auth_id: after slotting the layout's views it stores them through
 * the base constructor. It ties the included top bar binding to this one for invalidation,
 * pending-work checks, lifecycle and rebinding. With no variables in the layout, a binding pass
 * just clears the flags and executes the top bar's pending bindings.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.caltetro.R;

public class ActivityAuthIdBindingImpl extends ActivityAuthIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: root at 0, top bar at 1 and nine views with ids at 2 to 10, one more than
        // the face layout because of tv_phone.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_tips, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_id, 5);
        // tv_phone takes slot 6, pushing the protocol row, check icon, protocol text and submit
        // button one slot later than in the face binding.
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.linear_protocol, 7);
        sViewsWithIds.put(R.id.iv_check, 8);
        sViewsWithIds.put(R.id.tv_protocol, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAuthIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 11-slot array from the root's tree, then hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot table, e.g. tvPhone is read from slot 6 and tvSubmit from slot
     * 10.
     */
    private ActivityAuthIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers includeBar, which is handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Sets this binding as the container of includeBar.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x2 rather than OR-ing, discarding any 0x1 bit from a top
                // bar change.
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
        // Also pending when only the top bar has work.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is the top bar binding, cast before its field id is checked.
                return onChangeIncludeBar((com.cn.caltetro.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.caltetro.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the 0x1 flag and returns true.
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
    protected void executeBindings() {
        synchronized(this) {
            // After this the binding reports no pending work of its own until a flag is set again.
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
