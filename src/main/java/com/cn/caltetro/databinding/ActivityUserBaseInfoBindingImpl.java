/*
 * Wires the user base-info layout to the fields declared in ActivityUserBaseInfoBinding and
 * forwards refresh work to the included top bar. The static tables give the root slot 0, the top
 * bar slot 1 and the sixteen id'd views slots 2 to 17. mapBindings fills an 18-entry array from
 * them, and the private constructor hands the entries to the superclass in field order.
 * mDirtyFlags holds the pending work: invalidateAll sets flag 1, a change on the bar sets flag 0,
 * and executeBindings resets both before running the bar's bindings.
 */
package com.cn.caltetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.caltetro.R;

public class ActivityUserBaseInfoBindingImpl extends ActivityUserBaseInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 18 must cover the highest slot used below, 17, plus the root at 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The top bar is included directly under the root and lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots here must agree with the casts in the constructor; for example et_dy_num maps
        // to 5, which becomes the first EditText argument, etDyNum.
        sViewsWithIds.put(R.id.ll_head, 2);
        sViewsWithIds.put(R.id.userImgUrl, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_dy_num, 5);
        sViewsWithIds.put(R.id.linear_contact_info, 6);
        sViewsWithIds.put(R.id.tv_add_contact, 7);
        sViewsWithIds.put(R.id.linear_show_contact_info, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.linear_mail, 10);
        sViewsWithIds.put(R.id.tv_mail, 11);
        sViewsWithIds.put(R.id.linear_wx_num, 12);
        sViewsWithIds.put(R.id.tv_wx_num, 13);
        sViewsWithIds.put(R.id.linear_wx_code, 14);
        sViewsWithIds.put(R.id.iv_wx_img, 15);
        sViewsWithIds.put(R.id.linear_bottom, 16);
        sViewsWithIds.put(R.id.tv_save, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, the top bar alone. Slot 3 is cast to
        // CircleImageView and passed last, as userImgUrl.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        // Makes this binding the container of the included bar.
        setContainedBinding(includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with flag 1, marking a full refresh.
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
        // Checked only when no local flag is set, because a set flag already answers true.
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
        // The included bar must share the lifecycle owner, or it would observe under a different
        // lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the top bar, is observed, so every other id falls through to
                // false.
                return onChangeIncludeBar((com.cn.caltetro.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.caltetro.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 marks the bar dirty with 0x1. The true result signals that a
                        // rebind is needed, while other field ids change nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that setters use, so a concurrent change marks the flags
            // again.
            mDirtyFlags = 0;
        }
        // No expressions exist in this layout, so only the bar's pending bindings are run.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
      flag mapping end*/
}
