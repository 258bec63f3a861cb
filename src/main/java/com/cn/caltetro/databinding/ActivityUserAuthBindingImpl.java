/*
 * Binds the user authentication layout to typed view fields and keeps the included top bar in step
 * with it. The static tables give each view id and the included layout a slot in an 18-entry
 * array. The public constructor fills that array with mapBindings, and the private one casts each
 * slot into the superclass fields. mDirtyFlags records pending work: invalidateAll and changes
 * reported by the bar set bits, hasPendingBindings reads them, and executeBindings clears them and
 * then runs the bar's own bindings.
 */
package com.cn.caltetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.caltetro.R;

public class ActivityUserAuthBindingImpl extends ActivityUserAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots are the root at 0, the top bar include at 1 and the sixteen id'd views at 2
        // to 17. The constructor passes the same count to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Declares one include under the root view (index 0), stored in slot 1. The constructor
        // casts that slot to ActivityTopBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to a slot the constructor reads back; for example
        // et_addressInfo goes to 13, which becomes the first EditText argument.
        sViewsWithIds.put(R.id.ll_zj, 2);
        sViewsWithIds.put(R.id.tv_zj, 3);
        sViewsWithIds.put(R.id.ll_pinpai, 4);
        sViewsWithIds.put(R.id.pp_select, 5);
        sViewsWithIds.put(R.id.ll_company, 6);
        sViewsWithIds.put(R.id.et_companyName, 7);
        sViewsWithIds.put(R.id.ll_address, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.et_registeredCapital, 10);
        sViewsWithIds.put(R.id.et_staffNum, 11);
        sViewsWithIds.put(R.id.et_createDate, 12);
        sViewsWithIds.put(R.id.et_addressInfo, 13);
        sViewsWithIds.put(R.id.et_mailbox, 14);
        sViewsWithIds.put(R.id.et_website, 15);
        sViewsWithIds.put(R.id.linear_bottom, 16);
        sViewsWithIds.put(R.id.tv_submit, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is the top bar include,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        // Links the included bar to this binding as its container.
        setContainedBinding(includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any earlier flags with
                // flag 1 alone.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local flag is set, and otherwise asks the included bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // The bar gets the same owner, so both bindings observe with one lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field, the top bar; any other id reports no
            // change.
            case 0 :
                return onChangeIncludeBar((com.cn.caltetro.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.caltetro.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the bar sets flag 0x1. Returning true reports a change
                        // that needs a rebind.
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
            // Flags are cleared under the lock before the work, so a change arriving meanwhile
            // sets them again.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work is flushing the bar's
        // bindings.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
      flag mapping end*/
}
