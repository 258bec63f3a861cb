/*
 * Binds the message fragment's layout to a fixed set of view references, with no variables or
 * observed fields. The static id table gives each view with an id its own slot. The public
 * constructor has mapBindings fill a nine-slot array from the root view, and the private
 * constructor casts those slots into the base class's view fields and then calls invalidateAll.
 * After that, the only state that changes is mDirtyFlags: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it, so a rebind touches no views.
 */
package com.cn.caltetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class FragmentMsgBindingImpl extends FragmentMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // LinearLayout, so the eight ids fill slots 1 to 8, and mapBindings below is asked for 9
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_right_image, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_kicked_offline, 3);
        sViewsWithIds.put(R.id.linear_system_msg, 4);
        sViewsWithIds.put(R.id.rl_unread_layout, 5);
        sViewsWithIds.put(R.id.im_unread_bg, 6);
        sViewsWithIds.put(R.id.tv_system_msg, 7);
        sViewsWithIds.put(R.id.frame_conversation, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above. For example, frame_conversation was put at 8 and
        // is cast to FrameLayout, and im_unread_bg at 6 is cast to TextView. Swapping indices
        // would either throw ClassCastException or hand the wrong view to a field of the same
        // type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the slot-0 view; setRootTag then stores this binding as the tag on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
