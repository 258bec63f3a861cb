/*
 * Maps the inflated activity_auth_info views into a slot array, passes them to the abstract base
 * in a fixed order, and tracks whether the included top bar needs rebinding. The layout binds no
 * expressions of its own, so executeBindings only forwards to the included bar. State lives in
 * mDirtyFlags, guarded by synchronized(this). invalidateAll and onChangeIncludeBar set bits,
 * hasPendingBindings reads them, and executeBindings clears them. The constructor ends with
 * invalidateAll so that a first rebind is requested.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class ActivityAuthInfoBindingImpl extends ActivityAuthInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root LinearLayout, 1 is the included top bar binding, and 2 to
        // 9 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root at index 0 holds one include named activity_top_bar, and its binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Each id maps to its slot in the bindings array; the private constructor reads these same
        // indexes, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userImgUrl, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.userType, 4);
        sViewsWithIds.put(R.id.companyName, 5);
        sViewsWithIds.put(R.id.iv_auth_license, 6);
        sViewsWithIds.put(R.id.iv_auth_legal_person, 7);
        sViewsWithIds.put(R.id.iv_auth_id, 8);
        sViewsWithIds.put(R.id.iv_auth_face, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled ten-slot array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAuthInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only includeBar, which is local field id 0
        // in onFieldChange. The casts pair slots with base parameters; for example, slot 5 becomes
        // companyName and slot 1 becomes includeBar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange and its
        // bindings run from executeBindings.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that marked the root for mapping is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2; the flags
                // still stay nonzero, so hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        // The included bar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the child counts as pending here, because executeBindings is what runs
        // the child's bindings.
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
        // The included binding gets the same owner, so both observe under one lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included top bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.caltetro.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.caltetro.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the runtime for a rebind; for example, flags at 0 become 0x1,
            // and hasPendingBindings then returns true.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before executeBindingsOn(includeBar) runs. A change raised during that call
            // therefore sets new flags rather than being lost.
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
