/*
 * Concrete binding for activity_main that has no variables and no observed fields, so its rebind
 * cycle only clears a dirty flag. A static table maps view IDs to slots in the array that
 * mapBindings fills from the root view, and the private constructor casts those slots into the
 * parent's fields. After construction, invalidateAll sets one flag and requests a rebind, and
 * executeBindings later clears it. hasPendingBindings reports whether that clear has happened yet.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cn.caltetro.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the 17-entry array from mapBindings; slot 0 is the root, which needs
        // no entry here and is read as linearMain.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.iv_bottom, 2);
        sViewsWithIds.put(R.id.linear_home, 3);
        sViewsWithIds.put(R.id.iv_home, 4);
        sViewsWithIds.put(R.id.tv_home, 5);
        sViewsWithIds.put(R.id.linear_buy, 6);
        sViewsWithIds.put(R.id.iv_buy, 7);
        sViewsWithIds.put(R.id.tv_buy, 8);
        sViewsWithIds.put(R.id.iv_show_release, 9);
        sViewsWithIds.put(R.id.linear_msg, 10);
        sViewsWithIds.put(R.id.iv_msg, 11);
        sViewsWithIds.put(R.id.tv_msg, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
        sViewsWithIds.put(R.id.linear_mine, 14);
        sViewsWithIds.put(R.id.iv_mine, 15);
        sViewsWithIds.put(R.id.tv_mine, 16);
    }
    /**
     * Starts at -1, all bits set, so the binding counts as pending from creation; invalidateAll
     * narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 to 16: the root plus the sixteen IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root view's plain tag; setRootTag then associates this binding with root.
        this.linearMain.setTag(null);
        setRootTag(root);
        // Last step, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving exactly one dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no expressions are applied to any view.
            mDirtyFlags = 0;
        }
    }
}
