/*
 * Maps the activity_common_phrases view tree into an eleven-slot array in the constructor and
 * passes those views to the parent; the rest of the class only maintains a dirty-flag word. With
 * no variables, includes or observed fields, invalidateAll sets the word to 1 and requests a
 * rebind. executeBindings resets it to 0 without touching any view.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCommonPhrasesBindingImpl extends ActivityCommonPhrasesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCommonPhrasesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root at index 0 plus ten ids at 1 through 10; sIncludes is null, so no
    // included binding is created.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityCommonPhrasesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array is read out of order, for example imgBtnDing is bindings[10] and refreshLayout is
    // bindings[8], matching the id table below. With 0 observed fields, onFieldChange never has a
    // field to report.
    super(bindingComponent, root, 0, (ImageView) bindings[10], (ImageView) bindings[4], (LinearLayout) bindings[1], (SmartRefreshLayout) bindings[8], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[6], (RecyclerView) bindings[9], (TextView) bindings[7], (TextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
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

  /**
   * Only the local dirty word matters here, since there is no contained binding to ask.
   */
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
    sViewsWithIds.put(R.id.relative_top_right, 6);
    sViewsWithIds.put(R.id.tv_top_right, 7);
    sViewsWithIds.put(R.id.refreshLayout, 8);
    sViewsWithIds.put(R.id.rv_list, 9);
    sViewsWithIds.put(R.id.img_btn_ding, 10);
  }
}
