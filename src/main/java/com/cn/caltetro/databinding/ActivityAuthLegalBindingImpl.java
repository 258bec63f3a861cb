/*
 * Unpacks the mapped activity_auth_legal views into the abstract base and tracks whether the
 * included top bar needs rebinding. The layout binds no expressions itself, so executeBindings
 * only runs the included bar's bindings. A single long, mDirtyFlags, records pending work under
 * synchronized(this). invalidateAll sets it to 0x2L, onChangeIncludeBar ORs in 0x1L,
 * hasPendingBindings checks it together with the child, and executeBindings resets it. The
 * constructor calls invalidateAll last, so the first bind is requested as soon as the object
 * exists.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class ActivityAuthLegalBindingImpl extends ActivityAuthLegalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout, 1 is the included top bar binding, and 2 to 11
        // are the id-bearing views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares that the root at index 0 contains the activity_top_bar include, whose binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Slot numbers here must match the indexes read in the private constructor; changing one
        // without the other hands the base the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_tips, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.tv_business_name, 4);
        sViewsWithIds.put(R.id.et_business_code, 5);
        sViewsWithIds.put(R.id.et_legal_name, 6);
        sViewsWithIds.put(R.id.et_legal_id, 7);
        sViewsWithIds.put(R.id.linear_protocol, 8);
        sViewsWithIds.put(R.id.iv_check, 9);
        sViewsWithIds.put(R.id.tv_protocol, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthLegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a twelve-slot array by walking the views under root, using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAuthLegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included bar, at id 0. Slots are not in parameter
        // order; for example, etLegalName comes from slot 6 while the following etLegalId comes
        // from slot 7.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the included bar a child binding, so its changes arrive through onFieldChange and
        // its bindings run with this one.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to find the root view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the same instance can be found again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: a set 0x1 bit is dropped, but 0x2 keeps the value nonzero, so
                // the binding still reports pending work.
                mDirtyFlags = 0x2L;
        }
        // The child has separate flags and needs its own invalidation.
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
        // The child's pending work is reported here too, since only this binding's executeBindings
        // runs it.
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
        // Forwarding the owner keeps the included binding on the same lifecycle as this one.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bar; any other id yields false, meaning no rebind.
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
            // True asks the runtime to rebind; a notification with field id 0 turns flags 0 into
            // 0x1.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before executeBindingsOn(includeBar), so changes raised during that call are kept.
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
