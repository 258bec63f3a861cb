/*
 * Maps the inflated activity_chat_set tree into a twelve-slot array, hands those views to the
 * parent constructor, and tracks pending work in a dirty-flag word. Bit 0 is set when the included
 * top bar binding reports a whole-binding change, and bit 1 is set when everything is invalidated.
 * executeBindings clears both bits and runs the top bar's pending bindings, since this layout
 * binds no expressions of its own. The top bar binding is kept in step for invalidation, pending
 * checks and the lifecycle owner.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.caltetro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityChatSetBindingImpl extends ActivityChatSetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityChatSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 12 covers index 0 for the root, 1 for the included top bar and 2 through 11 for
    // the ids listed in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityChatSetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots do not follow constructor order: sN1 is bindings[8], swZhiding is bindings[9] and
    // swBlacklist is bindings[10], matching the static id table rather than the parameter list. A
    // local field count of 1 reserves field id 0 for the top bar.
    super(bindingComponent, root, 1, (ImageView) bindings[4], (ActivityTopBarBinding) bindings[1], (RoundedImageView) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[11], (LinearLayout) bindings[7], (Switch) bindings[8], (Switch) bindings[10], (Switch) bindings[9], (TextView) bindings[5], (TextView) bindings[3]);
    // Routes rebind requests from the top bar to this binding so both are executed together.
    setContainedBinding(this.includeBar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    this.includeBar.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.includeBar.hasPendingBindings())
      return true; 
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeBar.setLifecycleOwner(lifecycleOwner);
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIncludeBar((ActivityTopBarBinding)object, fieldId);
    } 
    return false;
  }

  private boolean onChangeIncludeBar(ActivityTopBarBinding object, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }

  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.includeBar);
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] { "activity_top_bar" }, new int[] { 1 }, new int[] { R.layout.activity_top_bar });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_user_head, 2);
    sViewsWithIds.put(R.id.tv_user_name, 3);
    sViewsWithIds.put(R.id.img_is_start, 4);
    sViewsWithIds.put(R.id.tv_company_name, 5);
    sViewsWithIds.put(R.id.ll_audio_call, 6);
    sViewsWithIds.put(R.id.ll_video_call, 7);
    sViewsWithIds.put(R.id.s_n1, 8);
    sViewsWithIds.put(R.id.sw_zhiding, 9);
    sViewsWithIds.put(R.id.sw_blacklist, 10);
    sViewsWithIds.put(R.id.ll_jubao, 11);
  }
}
