/*
 * Wires the activity_my_follow view tree, whose root is a RelativeLayout, into
 * ActivityMyFollowBinding's fields and coordinates rebinding with the included top bar binding.
 * mapBindings fills a 9-slot array in one walk. The private constructor casts the slots into the
 * base fields, links includeBar as contained, tags root and calls invalidateAll. mDirtyFlags,
 * locked on this, starts all ones. invalidateAll sets it to 2, onChangeIncludeBar ORs in 0x1, and
 * executeBindings zeroes it and then runs includeBar.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.caltetro.R;

public class ActivityMyFollowBindingImpl extends ActivityMyFollowBinding  {

    /**
     * The root at slot 0 contains one activity_top_bar include, stored at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root, the include, and seven views with ids at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // For example, R.id.refreshLayout maps to slot 2, and bindings[2] is passed as the
        // refreshLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.linear_interested, 4);
        sViewsWithIds.put(R.id.tv_look_more, 5);
        sViewsWithIds.put(R.id.recycler_interested, 6);
        sViewsWithIds.put(R.id.recycler_follow, 7);
        sViewsWithIds.put(R.id.img_btn_ding, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * One mapBindings pass over root builds the array unpacked by the private constructor.
     */
    public ActivityMyFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, imgBtnDing first from slot 8,
        // so the indices here must be kept in step with sViewsWithIds. The 1 is the local field
        // count.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding includeBar's container so its rebind requests pass through here.
        this.setContainedBinding(this.includeBar);
        // The root is cast to RelativeLayout, so the layout's root element must be one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Tags root with this binding for DataBindingUtil.getBinding(root).
        setRootTag(root);
        // Replaces the all-ones initial flags with 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Dirty bits are cleared under the lock before includeBar is passed to executeBindingsOn.
            mDirtyFlags = 0;
        }
        // This binding sets no view values of its own, so the pass only runs includeBar's pending
        // bindings.
        executeBindingsOn(this.includeBar);
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set, otherwise includeBar decides. includeBar is queried
        // outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 discards bit 0x1, if set. includeBar is then invalidated and one
                // rebind is requested.
                mDirtyFlags = 2;
        }
        this.includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0 is known. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.caltetro.databinding.ActivityTopBarBinding) observable, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true so the base class requests a rebind. Other field
     * ids are ignored.
     */
    private boolean onChangeIncludeBar(com.cn.caltetro.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // 0 means any field of the included binding changed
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeBar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
