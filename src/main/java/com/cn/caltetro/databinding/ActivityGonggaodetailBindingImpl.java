/*
 * Concrete binding for activity_gonggaodetail. It finds the layout's views, wires the included top
 * bar as child binding bar, and tracks pending work in a dirty-flag word. Construction marks the
 * binding dirty and schedules a rebind; executeBindings clears the flags and runs the bar's
 * bindings. A bar notice arrives as local field 0 and sets 0x1, while invalidateAll sets 0x2 and
 * also invalidates the bar.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.BR;
import com.cn.caltetro.R;

public class ActivityGonggaodetailBindingImpl extends ActivityGonggaodetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes activity_top_bar at slot 1, for five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new SparseIntArray();
        // The id views fill slots 2 to 4: reportUserId, openTime, reportComment.
        sViewsWithIds.put(R.id.reportUserId, 2);
        sViewsWithIds.put(R.id.openTime, 3);
        sViewsWithIds.put(R.id.reportComment, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityGonggaodetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGonggaodetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the bar, at id 0. The slots are passed as 1, 3, 4, 2 to fit
        // bar, openTime, reportComment and reportUserId.
        super(bindingComponent, root, 1
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.tencent.smtt.sdk.WebView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Registers bar as a contained binding so its change notices reach onFieldChange.
        setContainedBinding(this.bar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's marker tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 records only bar changes. The assignment
                // clears any 0x1 already set, and bar is invalidated on its own.
                mDirtyFlags = 0x2l;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's flags are clear, the bar's pending state decides the answer.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every call returns true without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the bar shares this binding's lifecycle owner.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.cn.caltetro.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(ActivityTopBarBinding Bar, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the bar dirty; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first, so a bar change that arrives while the bar rebinds sets 0x1 again.
            mDirtyFlags = 0;
        }
        // Runs the bar's bindings; this binding writes nothing to its own views.
        executeBindingsOn(bar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): null
    flag mapping end*/
}
