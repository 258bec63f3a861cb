/*
 * Concrete binding for activity_msg_notice_result_buy that owns the included top-bar binding and
 * keeps it in step with its own state. The include table tells mapBindings to build the
 * activity_top_bar binding into slot 1. The view-ID table places the other views into slots 2 to
 * 16, with slot 0 as the root LinearLayout. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on this binding first and then forward to bar, and executeBindings
 * runs bar's pending work through executeBindingsOn. A change reported by bar sets dirty bit 0x1
 * and invalidateAll sets bit 0x2, but neither bit updates any view.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cn.caltetro.R;

public class ActivityMsgNoticeResultBuyBindingImpl extends ActivityMsgNoticeResultBuyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots; setIncludes on slot 0, the root, records that an include named
        // activity_top_bar lives inside it and that its binding goes into slot 1.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0
            , new String[] {"activity_top_bar"}
            , new int[] {1}
            , new int[] {R.layout.activity_top_bar});
        // Slot 1 has no entry because the include table already assigns it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_error, 2);
        sViewsWithIds.put(R.id.ll_layout, 3);
        sViewsWithIds.put(R.id.img_error, 4);
        sViewsWithIds.put(R.id.tv_net_error1, 5);
        sViewsWithIds.put(R.id.linear_product, 6);
        sViewsWithIds.put(R.id.reportUserId, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_num1, 9);
        sViewsWithIds.put(R.id.recycler_img, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.tv_num, 12);
        sViewsWithIds.put(R.id.reason, 13);
        sViewsWithIds.put(R.id.createDate, 14);
        sViewsWithIds.put(R.id.dealResult, 15);
        sViewsWithIds.put(R.id.dealComment, 16);
    }
    /**
     * Starts at -1, all bits set, so the binding stays pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMsgNoticeResultBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMsgNoticeResultBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 covers the single observed field, bar, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Makes this binding bar's container, so rebind requests raised by bar are routed through
        // this binding.
        setContainedBinding(this.bar);

        // Read after super so that bar is already assigned when it is passed to setContainedBinding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mboundView0 and the tags are set, so the first rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone and drops any earlier bits, including 0x1 from bar.
                mDirtyFlags = 0x2L;
        }
        // bar is invalidated as well, so the next pass covers both bindings.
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
        // Pending work in bar counts as pending here, even when this binding's own flags are
        // clear.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so both bindings observe with one lifecycle.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is bar; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.cn.caltetro.databinding.ActivityTopBarBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bar as changed: it ORs in bit 0x1 and returns true, so the caller
     * requests a rebind; every other fieldId returns false.
     */
    private boolean onChangeBar(com.cn.caltetro.databinding.ActivityTopBarBinding Bar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value without storing them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's flags before passing bar to executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs outside the lock, so bar's work does not hold this binding's monitor.
        executeBindingsOn(bar);
    }
}
