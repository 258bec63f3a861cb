/*
 * Concrete binding for fragment_company_info: it finds each view with an id once, hands the views
 * to the parent constructor and tracks whether a rebind is pending. The public constructor calls
 * mapBindings with sViewsWithIds, which gives each view id an index into a 27-slot array. Slot 0
 * holds the root and the ids take 1 to 26. The private constructor casts each slot into the
 * parent's fields. The layout declares no variables or observed fields, so executeBindings only
 * clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share that flag under
 * the instance lock.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class FragmentCompanyInfoBindingImpl extends FragmentCompanyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; for example,
     * R.id.img_error maps to 4, so bindings[4] becomes imgError.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so a new binding reports pending bindings even before
     * invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.linear_error, 2);
        sViewsWithIds.put(R.id.ll_layout, 3);
        sViewsWithIds.put(R.id.img_error, 4);
        sViewsWithIds.put(R.id.tv_net_error1, 5);
        sViewsWithIds.put(R.id.linear_company_info, 6);
        sViewsWithIds.put(R.id.tv_company_name, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.linear_company_desc, 9);
        sViewsWithIds.put(R.id.tv_company_desc, 10);
        sViewsWithIds.put(R.id.linear_company_img, 11);
        sViewsWithIds.put(R.id.recycler_company_img, 12);
        sViewsWithIds.put(R.id.linear_company_video, 13);
        sViewsWithIds.put(R.id.recycler_company_video, 14);
        sViewsWithIds.put(R.id.linear_boss_video, 15);
        sViewsWithIds.put(R.id.recycler_boss_video, 16);
        sViewsWithIds.put(R.id.linear_company_honor, 17);
        sViewsWithIds.put(R.id.recycler_company_honor, 18);
        sViewsWithIds.put(R.id.linear_company_cert, 19);
        sViewsWithIds.put(R.id.recycler_company_cert, 20);
        sViewsWithIds.put(R.id.linear_dy, 21);
        sViewsWithIds.put(R.id.tv_dy, 22);
        sViewsWithIds.put(R.id.linear_mail, 23);
        sViewsWithIds.put(R.id.tv_mail, 24);
        sViewsWithIds.put(R.id.linear_web, 25);
        sViewsWithIds.put(R.id.tv_web, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCompanyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 plus the 26 ids put in sViewsWithIds. Adding an id needs
        // both a new map entry and a larger size, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order, so each index must be
        // the one sViewsWithIds gives the matching id. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (com.flyco.roundview.RoundLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 is the layout's root LinearLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared before setRootTag runs, so the value stored there is not overwritten
        // afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the library can return it for that view later
        // instead of building a new one.
        setRootTag(root);
            // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
            // construction.
            invalidateAll();
    }

    /**
     * No variable drives any view here, so running the bindings only resets the flag to 0, after
     * which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set inside the lock and requestRebind is called outside it, so the lock is not
     * held while the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable object is registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * The layout has no variables: any variableId is reported as set and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
