/*
 * Concrete binding for activity_release_device that finds each view by id once and hands the views
 * to ActivityReleaseDeviceBinding's constructor. Beyond that it does no binding work: setVariable
 * stores nothing and executeBindings updates no view. The static table maps view ids to slots in
 * the array built by ViewDataBinding.mapBindings, and the private constructor reads those slots in
 * the parent's parameter order. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock. invalidateAll sets a bit and requests a rebind, and
 * executeBindings clears it.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class ActivityReleaseDeviceBindingImpl extends ActivityReleaseDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to the index in the mapBindings result where that view is stored.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are registered, so mapBindings builds no nested bindings for this
        // layout.
        sIncludes = null;
        // Slots run 1 through 59 with none repeated, and slot 0 is left for the root, which has no
        // entry here. A new view with an id needs a new slot, a larger count in mapBindings and a
        // matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_bar, 1);
        sViewsWithIds.put(R.id.relative_bar, 2);
        sViewsWithIds.put(R.id.relative_top_left, 3);
        sViewsWithIds.put(R.id.iv_top_left, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.relative_top_right, 6);
        sViewsWithIds.put(R.id.tv_top_right, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.recycler_pic, 9);
        sViewsWithIds.put(R.id.recycler_video, 10);
        sViewsWithIds.put(R.id.et_thirdCategoryName, 11);
        sViewsWithIds.put(R.id.ll_type, 12);
        sViewsWithIds.put(R.id.type_select, 13);
        sViewsWithIds.put(R.id.et_typeName, 14);
        sViewsWithIds.put(R.id.et_price, 15);
        sViewsWithIds.put(R.id.deviceNum, 16);
        sViewsWithIds.put(R.id.ll_model, 17);
        sViewsWithIds.put(R.id.et_model, 18);
        sViewsWithIds.put(R.id.view_line1, 19);
        sViewsWithIds.put(R.id.ll_zj, 20);
        sViewsWithIds.put(R.id.tv_zj, 21);
        sViewsWithIds.put(R.id.ll_pinpai, 22);
        sViewsWithIds.put(R.id.pp_select, 23);
        sViewsWithIds.put(R.id.et_leng, 24);
        sViewsWithIds.put(R.id.et_width, 25);
        sViewsWithIds.put(R.id.et_height, 26);
        sViewsWithIds.put(R.id.et_weight, 27);
        sViewsWithIds.put(R.id.et_power, 28);
        sViewsWithIds.put(R.id.ll_voltage, 29);
        sViewsWithIds.put(R.id.et_voltage, 30);
        sViewsWithIds.put(R.id.ll_manufactureDate, 31);
        sViewsWithIds.put(R.id.et_manufactureDate, 32);
        sViewsWithIds.put(R.id.et_usefulLife, 33);
        sViewsWithIds.put(R.id.ll_savestatus, 34);
        sViewsWithIds.put(R.id.et_savestatus, 35);
        sViewsWithIds.put(R.id.linear_device_status, 36);
        sViewsWithIds.put(R.id.ll_devicestatus, 37);
        sViewsWithIds.put(R.id.et_devicestatus, 38);
        sViewsWithIds.put(R.id.view_line, 39);
        sViewsWithIds.put(R.id.et_goodLocation, 40);
        sViewsWithIds.put(R.id.ll_invoiceStatus_true, 41);
        sViewsWithIds.put(R.id.tv_invoiceStatus, 42);
        sViewsWithIds.put(R.id.et_manufactor, 43);
        sViewsWithIds.put(R.id.p_add, 44);
        sViewsWithIds.put(R.id.rv_list_params, 45);
        sViewsWithIds.put(R.id.addlayout, 46);
        sViewsWithIds.put(R.id.et_productDescp, 47);
        sViewsWithIds.put(R.id.tv_product_num, 48);
        sViewsWithIds.put(R.id.p_del, 49);
        sViewsWithIds.put(R.id.nest_scroll_view, 50);
        sViewsWithIds.put(R.id.ed_detail, 51);
        sViewsWithIds.put(R.id.tv_number, 52);
        sViewsWithIds.put(R.id.tv_amount, 53);
        sViewsWithIds.put(R.id.linear_bottom, 54);
        sViewsWithIds.put(R.id.tv_release, 55);
        sViewsWithIds.put(R.id.tv_bottom_price, 56);
        sViewsWithIds.put(R.id.view_divider_bottom, 57);
        sViewsWithIds.put(R.id.iv_release_icon, 58);
        sViewsWithIds.put(R.id.tv_release_text, 59);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root into an array of 60 slots (indexes 0 to 59), and the
     * private constructor unpacks it. For example, R.id.addlayout maps to 46, so bindings[46]
     * becomes the parent's addlayout field.
     */
    public ActivityReleaseDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, then casts each slot to the parent's
        // parameter type in order. A slot holding a view of another class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[46]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[51]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[47]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[54]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[50]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.EditText) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[19]
            );
        // Slot 0 is the root LinearLayout, kept privately because the parent has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping, before setRootTag records this binding
        // on the root view so it can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x1, the one bit this binding uses. The
                // write is made before requestRebind so the scheduled pass sees it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings() sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any variableId; no field is set and no
        // rebind is requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is ever registered, so no change is reported
        // and this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is touched, and hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
