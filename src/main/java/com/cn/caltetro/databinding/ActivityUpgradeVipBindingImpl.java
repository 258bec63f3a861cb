/*
 * Concrete binding for activity_upgrade_vip. A static table gives each of twenty-nine view ids a
 * slot from 1 to 29, and mapBindings fills a 30-element array with the root LinearLayout in slot
 * 0. The private constructor casts the slots into the parent constructor's alphabetical parameter
 * order, tags the root with this binding and schedules a first rebind. No variables or observable
 * fields exist, so binding passes only set and clear the dirty flag.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;

public class ActivityUpgradeVipBindingImpl extends ActivityUpgradeVipBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The index each id receives here is the array slot the constructor reads back; 30 slots cover
     * these 29 plus the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linear_bar, 1);
        sViewsWithIds.put(R.id.relative_bar, 2);
        sViewsWithIds.put(R.id.relative_top_left, 3);
        sViewsWithIds.put(R.id.iv_top_left, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.relative_top_right, 6);
        sViewsWithIds.put(R.id.tv_top_right, 7);
        sViewsWithIds.put(R.id.vip_status, 8);
        sViewsWithIds.put(R.id.ll_reject, 9);
        sViewsWithIds.put(R.id.tv_reject_reason, 10);
        sViewsWithIds.put(R.id.iv_auth_license, 11);
        sViewsWithIds.put(R.id.tv_go_license_auth, 12);
        sViewsWithIds.put(R.id.iv_auth_legal_person, 13);
        sViewsWithIds.put(R.id.tv_go_legal_auth, 14);
        sViewsWithIds.put(R.id.iv_auth_id, 15);
        sViewsWithIds.put(R.id.tv_go_id_auth, 16);
        sViewsWithIds.put(R.id.iv_auth_face, 17);
        sViewsWithIds.put(R.id.tv_go_face_auth, 18);
        sViewsWithIds.put(R.id.recycler_pic, 19);
        sViewsWithIds.put(R.id.recycler_video, 20);
        sViewsWithIds.put(R.id.recycler_boss_video, 21);
        sViewsWithIds.put(R.id.recycler_honor_pic, 22);
        sViewsWithIds.put(R.id.recycler_cert_pic, 23);
        sViewsWithIds.put(R.id.nest_scroll_view, 24);
        sViewsWithIds.put(R.id.ed_detail, 25);
        sViewsWithIds.put(R.id.tv_number, 26);
        sViewsWithIds.put(R.id.linear_bottom, 27);
        sViewsWithIds.put(R.id.tv_cancel, 28);
        sViewsWithIds.put(R.id.tv_save, 29);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUpgradeVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityUpgradeVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the id table, not the argument order. For example, edDetail comes first
        // but reads bindings[25] (ed_detail), and vipStatus comes last but reads bindings[8]
        // (vip_status). Editing either side alone breaks the casts.
        super(bindingComponent, root, 0, (EditText) bindings[25], (ImageView) bindings[17], (ImageView) bindings[15], (ImageView) bindings[13], (ImageView) bindings[11], (ImageView) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[27], (LinearLayout) bindings[9], (NestedScrollView) bindings[24], (RecyclerView) bindings[21], (RecyclerView) bindings[23], (RecyclerView) bindings[22], (RecyclerView) bindings[19], (RecyclerView) bindings[20], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[6], (TextView) bindings[28], (TextView) bindings[18], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[26], (TextView) bindings[10], (TextView) bindings[29], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[8]);
        // All bits are set first; invalidateAll at the end of the constructor then leaves the flag
        // at 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it. setRootTag then stores this
        // binding on the root so bind() on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and calls requestRebind, which schedules executeBindings instead
        // of running it immediately.
        this.invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only resets the flag that hasPendingBindings
            // reads.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() clears the flags, since invalidateAll leaves them
            // at 1.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because this binding has no variables to track separately.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observable field whose change could require a
        // rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and discards the value, since the layout declares none.
        return true;
    }
}
