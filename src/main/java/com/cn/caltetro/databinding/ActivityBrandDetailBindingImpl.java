/*
 * Fills every field of ActivityBrandDetailBinding from the activity_brand_detail view tree and
 * tracks, in one dirty-flag word, whether a rebind is pending. The static tables place the
 * included top bar in slot 1 and twenty-one id-tagged views in slots 2 through 22 of the array
 * that mapBindings builds in the public constructor. No binding expressions are evaluated here:
 * executeBindings passes its work on to the top bar, whose changes arrive through onFieldChange
 * and set bit 0x1.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.cn.caltetro.utils.view.BrandExpandTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityBrandDetailBindingImpl extends ActivityBrandDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; setIncludes(0, ...) records that the root holds one
        // include, tagged activity_top_bar, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Each id maps to a fixed slot. For example, R.id.img_btn_ding maps to slot 22, which the
        // constructor reads as bindings[22] and passes fourth to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsingLayout, 4);
        sViewsWithIds.put(R.id.llexpand, 5);
        sViewsWithIds.put(R.id.top_title, 6);
        sViewsWithIds.put(R.id.commentContent, 7);
        sViewsWithIds.put(R.id.linear_other_title, 8);
        sViewsWithIds.put(R.id.linear_search_screen, 9);
        sViewsWithIds.put(R.id.linear_location, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.iv_location, 12);
        sViewsWithIds.put(R.id.linear_screen, 13);
        sViewsWithIds.put(R.id.tv_screen, 14);
        sViewsWithIds.put(R.id.iv_screen, 15);
        sViewsWithIds.put(R.id.linear_synthesize, 16);
        sViewsWithIds.put(R.id.tv_synthesize, 17);
        sViewsWithIds.put(R.id.iv_synthesize, 18);
        sViewsWithIds.put(R.id.relative_list, 19);
        sViewsWithIds.put(R.id.nestscroll, 20);
        sViewsWithIds.put(R.id.rv_list, 21);
        sViewsWithIds.put(R.id.img_btn_ding, 22);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x2. Both executeBindings()
     * methods clear it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBrandDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 23 entries indexed by the slot numbers in the
        // tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBrandDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (CollapsingToolbarLayout) bindings[4]
            , (BrandExpandTextView) bindings[7]
            , (ImageView) bindings[22]
            , (ActivityTopBarBinding) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[5]
            , (NestedScrollView) bindings[20]
            , (SmartRefreshLayout) bindings[2]
            , (RelativeLayout) bindings[19]
            , (RecyclerView) bindings[21]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            );
        // Makes the top bar local field 0, the only id onFieldChange handles.
        setContainedBinding(includeBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the top bar too keeps both bindings in step, so hasPendingBindings stays
        // true until the top bar has run as well.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after a top-bar change the flags are 0x2 | 0x1 = 0x3, which is nonzero, so
            // this returns true without asking the top bar.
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
        // Takes no variable: any id and value are accepted, nothing is stored, and the result is
        // always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the top bar so any LiveData it observes follows this screen's
        // lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((ActivityTopBarBinding) object, fieldId);
        }
        // Any other local field id is ignored and does not trigger a rebind.
        return false;
    }
    private boolean onChangeIncludeBar(ActivityTopBarBinding includeBar, int fieldId) {
        // field id 0 means every property of the included layout changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result tells the base class to request a rebind.
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the pending bindings of the included top bar.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the top bar runs, so a change reported during that run sets
            // a bit again and stays pending.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeBar);
    }
}
