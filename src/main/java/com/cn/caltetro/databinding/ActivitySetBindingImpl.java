/*
 * Holds the view references for a layout whose root is a LinearLayout and which includes one top
 * bar layout, and keeps that included binding in step with this one. The static tables map the
 * root to slot 0, the included top bar to slot 1 and ten views by id to slots 2 through 11. The
 * public constructor fills the bindings array and the private one reads views out of it. One
 * dirty-flag field records pending work. Any invalidation, lifecycle owner or rebind is passed on
 * to the included binding.
 */
package com.cn.caltetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySetBindingImpl extends ActivitySetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 12 binding slots. setIncludes(0, ...) says the
        // activity_top_bar include sits inside the view in slot 0, and its binding is stored in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.caltetro.R.layout.activity_top_bar});
        // Each resource id is mapped to its slot in the bindings array. The private constructor
        // reads exactly these indices back, so a slot changed here must also be changed in that
        // constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_mine_common_problem, 2);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_about_us, 3);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_black_list, 4);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_clear, 5);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_clear_size, 6);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_version, 7);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_beian, 8);
        sViewsWithIds.put(com.cn.caltetro.R.id.linear_exit, 9);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_log_off_user, 10);
        sViewsWithIds.put(com.cn.caltetro.R.id.tv_exit_login, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an Object[12]. The count must be at least the
        // highest slot used (11) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field id 0 for the included top bar. The
        // casts follow the superclass parameter order, not slot order: for example, slot 3 comes
        // second and slot 2 sixth.
        super(bindingComponent, root, 1
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers includeBar as contained in this binding before the first invalidation.
        setContainedBinding(this.includeBar);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass has all views and the
        // included binding to work on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-invalidation bit, which stays separate from the 0x1
                // bit used for included-binding changes. The included binding is then invalidated
                // as well.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check reads the flags under the same lock that writes them. Pending work in the
            // included binding also counts.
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
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the top bar binding. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.caltetro.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.caltetro.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0x1 so that hasPendingBindings reports work until the next
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included binding runs. This layout has no
            // expressions of its own, so the only work is executeBindingsOn(includeBar).
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
