/*
 * Declares the data-binding type for the activity_type layout and keeps a final reference to each
 * of its eleven id-bearing views. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_type. The bind overloads end in
 * ViewDataBinding.bind for the same layout. A concrete subclass looks the views up in the inflated
 * hierarchy and passes them to the constructor, so callers use these fields rather than calling
 * findViewById.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flLayout;

  @NonNull
  public final ImageView imgSearchHi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearUsed;

  @NonNull
  public final LinearLayout llBtnSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvListLeft;

  @NonNull
  public final RecyclerView rvListRightSan;

  @NonNull
  public final RecyclerView rvListUsed;

  @NonNull
  public final TextView tvBtnSearch;

  @NonNull
  public final TextView tvSearchHi;

  /**
   * View parameters come in alphabetical order of field name, and each is stored unchanged. A
   * subclass must pass them in exactly this order: two views of the same type given in the wrong
   * order would compile but swap the fields. _localFieldCount is handed to the base class as the
   * number of observable fields the binding tracks.
   */
  public ActivityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flLayout, ImageView imgSearchHi, ImageView ivBack, LinearLayout linearUsed,
      LinearLayout llBtnSearch, SmartRefreshLayout refreshLayout, RecyclerView rvListLeft,
      RecyclerView rvListRightSan, RecyclerView rvListUsed, TextView tvBtnSearch,
      TextView tvSearchHi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.imgSearchHi = imgSearchHi;
    this.ivBack = ivBack;
    this.linearUsed = linearUsed;
    this.llBtnSearch = llBtnSearch;
    this.refreshLayout = refreshLayout;
    this.rvListLeft = rvListLeft;
    this.rvListRightSan = rvListRightSan;
    this.rvListUsed = rvListUsed;
    this.tvBtnSearch = tvBtnSearch;
    this.tvSearchHi = tvSearchHi;
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and without attaching. The returned root therefore has no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Use this overload when a container is known. With attachToParent false, the parent only
    // supplies layout params; with true, the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflation paths end here, so changing which layout this type binds means changing only
    // this id and the one in the next overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_type, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated standalone.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_type, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_type layout; the default component
   * is used.
   */
  public static ActivityTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type. A binding for a different layout
    // would not fit this cast.
    return (ActivityTypeBinding)ViewDataBinding.bind(component, view, R.layout.activity_type);
  }
}
