/*
 * Fills the top bar binding's view fields for a layout with no variables. The public constructor
 * has mapBindings walk the root into a seven-slot array: slot 0 holds the root, and slots 1 to 6
 * hold the ids in sViewsWithIds. The private constructor casts those slots into the parent's
 * fields. mDirtyFlags, guarded by this object's lock, tracks pending work: invalidateAll sets it
 * and requests a rebind, and executeBindings only clears it.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cn.caltetro.R;

public class ActivityTopBarBindingImpl extends ActivityTopBarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the bindings array; for example iv_top_left is put at 2, so
        // bindings[2] becomes ivTopLeft in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_top_left, 1);
        sViewsWithIds.put(R.id.iv_top_left, 2);
        sViewsWithIds.put(R.id.tv_top_title, 3);
        sViewsWithIds.put(R.id.relative_top_right, 4);
        sViewsWithIds.put(R.id.iv_top_right, 5);
        sViewsWithIds.put(R.id.tv_top_right, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 counts the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // linearBar is slot 0, the root; its tag is cleared before setRootTag marks the root with
        // this binding.
        this.linearBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no field change ever
        // leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
