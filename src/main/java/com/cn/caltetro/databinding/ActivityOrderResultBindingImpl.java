/*
 * Concrete binding for activity_order_result. mapBindings walks the view tree into six slots: slot
 * 0 is the root LinearLayout, slot 1 is the included top bar, and slots 2 to 5 are the id-tagged
 * views. The slot numbers are fixed by the static tables and read back in the constructor.
 * Rebinding is driven by mDirtyFlags, and each lifecycle, invalidate and execute call is forwarded
 * to includeBar so the child stays in step with this binding.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.caltetro.R;
import com.flyco.roundview.RoundTextView;

public class ActivityOrderResultBindingImpl extends ActivityOrderResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots in all; mapBindings sizes its result array to match this count.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Root view 0 includes activity_top_bar, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
    sViewsWithIds = new SparseIntArray();
    // Each view id maps to a slot, for example tv_count_down goes to 2, so bindings[2] is passed
    // as the tvCountDown argument below.
    sViewsWithIds.put(R.id.tv_count_down, 2);
    sViewsWithIds.put(R.id.iv_pay_result, 3);
    sViewsWithIds.put(R.id.tv_pay_result, 4);
    sViewsWithIds.put(R.id.tv_pay_result_content, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * -1 sets every bit so the first check reports pending work; invalidateAll then resets it to
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityOrderResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityOrderResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1. The only local field, id 0, is includeBar, which onFieldChange routes to
    // onChangeIncludeBar.
    super(bindingComponent, root, 1
        , (ActivityTopBarBinding) bindings[1]
        , (ImageView) bindings[3]
        , (RoundTextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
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
        // Bit 0x2 marks "everything dirty"; bit 0x1 is set when includeBar reports a change.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, otherwise its views would keep stale values after a full
    // rebind.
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
    // Pending work in the child counts as pending for this binding even when its own flags are 0.
    if (includeBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Own flags are cleared before includeBar is handed to executeBindingsOn.
      mDirtyFlags = 0;
    }
    // This layout binds no expressions of its own, so executing means running the child's pending
    // bindings.
    ViewDataBinding.executeBindingsOn(includeBar);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is includeBar; any other id is reported as unchanged.
        return onChangeIncludeBar((ActivityTopBarBinding) variable, variableId);
    }
    return false;
  }
  private boolean onChangeIncludeBar(ActivityTopBarBinding IncludeBar, int variableId) {
    switch (variableId) {
      case 0: {
        synchronized(this) {
          // Only variableId 0 marks this binding dirty; other ids from the child return false.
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
