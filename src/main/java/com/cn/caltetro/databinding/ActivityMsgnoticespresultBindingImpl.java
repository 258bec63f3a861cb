/*
 * Wires the activity_msgnoticespresult view tree into the fields of
 * ActivityMsgnoticespresultBinding and manages rebinding for its one child, the included top bar
 * binding. The public constructor calls mapBindings to fill a 22-slot array in one walk of the
 * tree. The private constructor then casts each slot into a base-class field, links the bar as a
 * contained binding and calls invalidateAll. mDirtyFlags is guarded by synchronizing on this and
 * starts with all 64 bits set. invalidateAll and onChangeBar set its bits, hasPendingBindings
 * reads it together with the bar's state, and executeBindings clears it before running the bar.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.caltetro.R;

public class ActivityMsgnoticespresultBindingImpl extends ActivityMsgnoticespresultBinding  {

    /**
     * Include table: the view at slot 0, the root, contains one activity_top_bar include whose
     * binding is stored at slot 1 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 matches the array size given to mapBindings. Slot 0 is the root, slot 1 is the
        // include, and slots 2 to 21 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Maps each view id to its slot in the bindings array. For example, R.id.createDate goes
        // to slot 19, and bindings[19] is the createDate argument in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_error, 2);
        sViewsWithIds.put(R.id.ll_layout, 3);
        sViewsWithIds.put(R.id.img_error, 4);
        sViewsWithIds.put(R.id.tv_net_error1, 5);
        sViewsWithIds.put(R.id.linear_product, 6);
        sViewsWithIds.put(R.id.reportUserId, 7);
        sViewsWithIds.put(R.id.linear_device, 8);
        sViewsWithIds.put(R.id.firstImgUrl, 9);
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.thirdCategoryName, 11);
        sViewsWithIds.put(R.id.ll_detail, 12);
        sViewsWithIds.put(R.id.item_send_goods_text_address, 13);
        sViewsWithIds.put(R.id.item_num, 14);
        sViewsWithIds.put(R.id.ll_jiage, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.item_send_goods_text_date, 17);
        sViewsWithIds.put(R.id.reason, 18);
        sViewsWithIds.put(R.id.createDate, 19);
        sViewsWithIds.put(R.id.dealResult, 20);
        sViewsWithIds.put(R.id.dealComment, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * One mapBindings walk over root finds every listed view, and the resulting array feeds the
     * private constructor.
     */
    public ActivityMsgnoticespresultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMsgnoticespresultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, and each index must match
        // sViewsWithIds or the include table, so moving a slot there means changing it here too.
        // The 1 is the local field count, for the bar.
        super(bindingComponent, root, 1
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the bar's container, so the bar's rebind requests go through this
        // binding.
        this.setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view now that mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on root so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Overwrites the initial all-ones flags with 2 and schedules the first binding pass
        // through requestRebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All dirty bits are cleared under the lock before the bar is passed to executeBindingsOn.
            mDirtyFlags = 0;
        }
        // This binding sets no view values itself, so running the bar's pending bindings is the
        // whole pass.
        executeBindingsOn(this.bar);
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here or the bar has its own. The bar is checked
        // after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 2 (bit 0x2) rather than ORing it in, which also drops bit 0x1. The method then
        // invalidates the bar and schedules a rebind, so both bindings run on the next pass.
        synchronized(this) {
                mDirtyFlags = 2;
        }
        this.bar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the only local field, matching the count of 1. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.cn.caltetro.databinding.ActivityTopBarBinding) observable, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, which makes the base class request a rebind. A change
     * reported with a nonzero field id returns false and sets nothing.
     */
    private boolean onChangeBar(com.cn.caltetro.databinding.ActivityTopBarBinding Bar, int fieldId) {
        // 0 means any field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
