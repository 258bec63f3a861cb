/*
 * Builds the notice result binding, including the nested top bar binding, and keeps both in step.
 * mapBindings fills 6 slots: 0 for the root, 1 for the included bar, and 2 to 5 for the TextViews.
 * The bar counts as local field 0, so its whole-object changes set dirty bit 0x1, while 0x2 marks
 * a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on the bar, so the pair behaves as one binding.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class ActivityNoticeResultBindingImpl extends ActivityNoticeResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 6 slots given to mapBindings. setIncludes with index 0 states that the root
    // view in slot 0 contains one include, activity_top_bar, whose binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0
        , new String[] {"activity_top_bar"}
        , new int[] {1}
        , new int[] {R.layout.activity_top_bar});
    // View ids begin at slot 2 because slot 1 is taken by the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reportUserId, 2);
    sViewsWithIds.put(R.id.reportComment, 3);
    sViewsWithIds.put(R.id.dealResult, 4);
    sViewsWithIds.put(R.id.dealComment, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityNoticeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityNoticeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves local field id 0 for the bar, which onFieldChange sends to onChangeBar.
    super(bindingComponent, root, 1
        , (com.cn.caltetro.databinding.ActivityTopBarBinding) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Links bar to this binding as its container, so the bar's rebind requests are routed through
    // this binding.
    setContainedBinding(this.bar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit 0x2; bit 0x1 is kept for changes in bar.
        mDirtyFlags = 0x2L;
    }
    // Dirties the nested bar as well, so a full rebind also covers the top bar.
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
    // Pending work in bar counts as pending here, because executeBindings drives the bar.
    if (bar.hasPendingBindings()) {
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
    // Gives bar the same lifecycle owner, so both bindings follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    bar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the only tracked field, the bar; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeBar((com.cn.caltetro.databinding.ActivityTopBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change of the whole object, sets bit 0x1 and returns true; any specific
   * field id returns false.
   */
  private boolean onChangeBar(com.cn.caltetro.databinding.ActivityTopBarBinding Bar, int fieldId) {
    // field id 0 stands for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flag is cleared before the bar runs, so a change raised during the bar's pass sets a
    // fresh bit instead of being wiped.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Rebinds the included bar within this binding's own pass.
    executeBindingsOn(bar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
