/*
 * Concrete binding for activity_release_buy. mapBindings walks the view tree into nineteen slots:
 * slot 0 is the root LinearLayout, slot 1 is the included top bar, and slots 2 to 18 are the
 * id-tagged views. The constructor casts each slot and passes it into the matching superclass
 * field. Rebinding is driven by mDirtyFlags, and lifecycle, invalidate and execute calls are
 * forwarded to includeBar so the child binding stays in step.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

public class ActivityReleaseBuyBindingImpl extends ActivityReleaseBuyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nineteen slots in all; mapBindings sizes its result array to this count, so adding a view
    // means raising it.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // Root view 0 includes activity_top_bar, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
    sViewsWithIds = new SparseIntArray();
    // Slots are assigned in this table's order, which differs from the field order; for example
    // deviceNum is slot 7 yet the first constructor argument.
    sViewsWithIds.put(R.id.linear_tips, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
    sViewsWithIds.put(R.id.et_name, 4);
    sViewsWithIds.put(R.id.ll_trade, 5);
    sViewsWithIds.put(R.id.tv_trade_ed, 6);
    sViewsWithIds.put(R.id.deviceNum, 7);
    sViewsWithIds.put(R.id.et_ppname, 8);
    sViewsWithIds.put(R.id.ll_brand, 9);
    sViewsWithIds.put(R.id.et_budgetname2, 10);
    sViewsWithIds.put(R.id.et_budgetname1, 11);
    sViewsWithIds.put(R.id.nest_scroll_view, 12);
    sViewsWithIds.put(R.id.ed_detail, 13);
    sViewsWithIds.put(R.id.tv_number, 14);
    sViewsWithIds.put(R.id.recycler_pic, 15);
    sViewsWithIds.put(R.id.tv_amount, 16);
    sViewsWithIds.put(R.id.linear_bottom, 17);
    sViewsWithIds.put(R.id.tv_release, 18);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * -1 sets every bit so pending work is reported before invalidateAll resets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityReleaseBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityReleaseBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1. The only local field, id 0, is includeBar, which onFieldChange routes to
    // onChangeIncludeBar.
    super(bindingComponent, root, 1
        , (EditText) bindings[7]
        , (EditText) bindings[13]
        , (EditText) bindings[11]
        , (EditText) bindings[10]
        , (EditText) bindings[4]
        , (EditText) bindings[8]
        , (ActivityTopBarBinding) bindings[1]
        , (LinearLayout) bindings[17]
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[5]
        , (NestedScrollView) bindings[12]
        , (RecyclerView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[14]
        , (TextView) bindings[18]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    // Registers includeBar as a child so its changes propagate to this binding.
    setContainedBinding(includeBar);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root LinearLayout.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind; bit 0x1 is set by a change reported from includeBar.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, otherwise the top bar would keep stale values.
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
    // Pending work in the child counts as pending here even when this binding's own flags are 0.
    if (includeBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same lifecycle owner is passed to the child so that its observers follow this binding's
    // owner.
    includeBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Own flags are cleared before includeBar is handed to executeBindingsOn.
      mDirtyFlags = 0;
    }
    // No expressions are bound at this level, so executing runs only the child's pending bindings.
    ViewDataBinding.executeBindingsOn(includeBar);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is includeBar; any other id reports no change.
        return onChangeIncludeBar((ActivityTopBarBinding) variable, variableId);
    }
    return false;
  }
  private boolean onChangeIncludeBar(ActivityTopBarBinding IncludeBar, int variableId) {
    switch (variableId) {
      case 0: {
        synchronized(this) {
          // Only variableId 0 marks this binding dirty; other ids return false.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The value is ignored and success is reported for every id.
    return true;
  }

}
