/*
 * Gives the device list binding its concrete view lookup and a minimal dirty-flag cycle. The
 * static table assigns each view id a slot in a bindings array. The public constructor has the
 * base mapBindings walk the root once and fill 20 slots, and the private constructor casts those
 * slots into the parent's fields. The layout declares no variables or observables, so
 * executeBindings only clears the dirty flag and writes nothing to the views.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class ActivityNewDeviceListBindingImpl extends ActivityNewDeviceListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each slot number must be unique and below the 20 passed to mapBindings. Slot 0 is left for the
   * root, which is read into mboundView0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_bg_top, 1);
    sViewsWithIds.put(R.id.relative_top_left, 2);
    sViewsWithIds.put(R.id.iv_top_left, 3);
    sViewsWithIds.put(R.id.linear_search, 4);
    sViewsWithIds.put(R.id.et_search, 5);
    sViewsWithIds.put(R.id.tv_search, 6);
    sViewsWithIds.put(R.id.linear_search_screen, 7);
    sViewsWithIds.put(R.id.linear_synthesize, 8);
    sViewsWithIds.put(R.id.tv_synthesize, 9);
    sViewsWithIds.put(R.id.iv_synthesize, 10);
    sViewsWithIds.put(R.id.linear_brand, 11);
    sViewsWithIds.put(R.id.tv_brand, 12);
    sViewsWithIds.put(R.id.iv_brand, 13);
    sViewsWithIds.put(R.id.linear_screen, 14);
    sViewsWithIds.put(R.id.tv_screen, 15);
    sViewsWithIds.put(R.id.iv_screen, 16);
    sViewsWithIds.put(R.id.refreshLayout, 17);
    sViewsWithIds.put(R.id.rv_list, 18);
    sViewsWithIds.put(R.id.img_btn_ding, 19);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * mapBindings builds the array before the private constructor runs, which lets that constructor
   * hand the views to super, the call Java requires to come first.
   */
  public ActivityNewDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityNewDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched. Each index must match the slot the static
    // table gives that id; for example, et_search is slot 5, so bindings[5] becomes etSearch.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout; setRootTag then attaches this binding to the root
    // view so it can later be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty, so the first rebind runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this layout uses, and it stands for a full rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that executeBindings uses to clear it, so the two cannot
    // interleave.
    synchronized(this) {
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

  /**
   * Clearing the flag under the lock is the whole effect, so hasPendingBindings returns false
   * afterwards.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
