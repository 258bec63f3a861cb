package com.cn.caltetro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no variables or expressions, so it only keeps view references and a single dirty bit.
 */
public class ActivityScanBindingImpl extends ActivityScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_bar, 1);
        sViewsWithIds.put(com.cn.caltetro.R.id.relative_bar, 2);
        sViewsWithIds.put(com.cn.caltetro.R.id.relative_top_left, 3);
        sViewsWithIds.put(com.cn.caltetro.R.id.iv_top_left, 4);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_top_title, 5);
        sViewsWithIds.put(com.cn.caltetro.R.id.relative_top_right, 6);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_top_right, 7);
        sViewsWithIds.put(com.cn.caltetro.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.cn.caltetro.R.id.recycler_list, 9);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 10 is the root plus nine id slots. The constructor reads up to bindings[9], so
        // this count must cover every slot put in sViewsWithIds.
        this(bindingComponent, root, J(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }


    private ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers. For example,
        // ivTopLeft comes from slot 4 and linearBar from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        g0(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0 is mapped, so invalidating sets just that bit.
                mDirtyFlags = 0x1L;
        }
        V();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean L(int localFieldId, Object variable, int fieldId) {
        // Always returns false, because no local field is tracked here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void i() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
