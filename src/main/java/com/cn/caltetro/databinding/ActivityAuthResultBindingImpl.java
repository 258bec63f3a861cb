/*
 * Connects the root LinearLayout of activity_auth_result, an included top bar and four id-tagged
 * views to the fields of ActivityAuthResultBinding. It also keeps a dirty-flag word that decides
 * when a rebind is due. The constructor maps the view tree into six slots, registers the top bar
 * as observed field 0 and calls invalidateAll. invalidateAll sets the flags, invalidates the top
 * bar and requests a rebind. A change reported by the top bar sets bit 0x1, and executeBindings
 * clears all flags and hands execution on to the top bar.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.caltetro.R;

public class ActivityAuthResultBindingImpl extends ActivityAuthResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0 is the root, and the root's include of activity_top_bar is
        // stored in slot 1 as a nested binding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Each id gets a fixed slot, and the slot number, not parameter order, decides which array
        // entry a view is read from. For example, tv_auth_result is slot 3 and tv_auth is slot 4,
        // and the constructor passes bindings[4] before bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_auth_result, 2);
        sViewsWithIds.put(R.id.tv_auth_result, 3);
        sViewsWithIds.put(R.id.tv_auth, 4);
        sViewsWithIds.put(R.id.tv_close_auth, 5);
    }

    /**
     * Starts at -1 with every bit set, until invalidateAll replaces it with 0x2. Bit 0x1 marks a
     * top-bar change, so a change before the next pass gives 0x3, and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAuthResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAuthResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ActivityTopBarBinding) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Registers the top bar as local field 0, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(includeBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag on the root is cleared, then the root is tagged with this binding so the
        // view can be matched back to it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(ActivityTopBarBinding includeBar, int fieldId) {
        // field id 0 means every property of the included layout changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the pending bindings of the included top bar.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeBar);
    }
}
