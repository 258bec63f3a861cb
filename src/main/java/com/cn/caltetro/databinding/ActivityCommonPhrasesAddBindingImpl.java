/*
 * Implements the binding for activity_common_phrases_add, which has no included layouts, no
 * variables and no observed fields, so its only state is a dirty-flag word. invalidateAll marks
 * the word dirty and asks for a rebind, and hasPendingBindings reports whether it is nonzero.
 * executeBindings just clears it, because no expression writes to any view.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class ActivityCommonPhrasesAddBindingImpl extends ActivityCommonPhrasesAddBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so the first pending check reports work before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCommonPhrasesAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: index 0 is the root LinearLayout and 1 through 8 come from the id table, which
    // is used alone because sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityCommonPhrasesAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always returns false. As
    // examples, bindings[6] is ed_detail, bindings[7] tv_number and bindings[8] tv_top_right.
    super(bindingComponent, root, 0, (EditText) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping has read it; setRootTag then stores this binding on the
    // root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    } 
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_bar, 1);
    sViewsWithIds.put(R.id.relative_bar, 2);
    sViewsWithIds.put(R.id.relative_top_left, 3);
    sViewsWithIds.put(R.id.iv_top_left, 4);
    sViewsWithIds.put(R.id.tv_top_title, 5);
    sViewsWithIds.put(R.id.ed_detail, 6);
    sViewsWithIds.put(R.id.tv_number, 7);
    sViewsWithIds.put(R.id.tv_top_right, 8);
  }
}
