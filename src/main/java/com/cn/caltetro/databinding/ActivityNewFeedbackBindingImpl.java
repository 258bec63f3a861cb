/*
 * Supplies the feedback binding's concrete view lookup and its dirty-flag cycle. The static table
 * gives each view id a slot, mapBindings fills 15 slots from the root in one walk, and the private
 * constructor casts them into the parent's fields. No variables or observables exist, so
 * executeBindings only clears the flag.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class ActivityNewFeedbackBindingImpl extends ActivityNewFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots must be unique and below 15; slot 0 stays for the root LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.linear_bar, 1);
    sViewsWithIds.put(R.id.relative_bar, 2);
    sViewsWithIds.put(R.id.relative_top_left, 3);
    sViewsWithIds.put(R.id.iv_top_left, 4);
    sViewsWithIds.put(R.id.tv_top_title, 5);
    sViewsWithIds.put(R.id.relative_top_right, 6);
    sViewsWithIds.put(R.id.tv_top_right, 7);
    sViewsWithIds.put(R.id.nest_scroll_view, 8);
    sViewsWithIds.put(R.id.ed_detail, 9);
    sViewsWithIds.put(R.id.tv_number, 10);
    sViewsWithIds.put(R.id.iv_add_img, 11);
    sViewsWithIds.put(R.id.recyclerview_pic, 12);
    sViewsWithIds.put(R.id.ll_bottom, 13);
    sViewsWithIds.put(R.id.tv_release, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The array is built before the private constructor, so the views can go straight into super.
   */
  public ActivityNewFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityNewFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields. Each index must match the static table; for example,
    // ed_detail is slot 9, so bindings[9] becomes edDetail, and tv_top_right is slot 7, cast to
    // ImageView.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root LinearLayout's tag before setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty so that one rebind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag bit here and marks a full rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the lock that executeBindings clears with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flag is reset, since no views take bound values.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
