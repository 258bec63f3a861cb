/*
 * Gives typed, non-null handles to the views of the activity_list_white layout: an ImageView, a
 * RecyclerView, a SmartRefreshLayout, a NestedScrollView and the binding of the included top bar.
 * Its fields and view types match the activity_list binding, but it is tied to a different layout
 * resource. Instances come from an inflate overload or from bind on a view already inflated from
 * that layout.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityListWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnDing;

  /**
   * Holds the included top bar's own binding, so its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * _localFieldCount reserves observed slots in the base class; the subclass passes 1 so the bar
   * can be observed.
   */
  public ActivityListWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtnDing, ActivityTopBarBinding includeBar, RecyclerView recyclerList,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDing = imgBtnDing;
    this.includeBar = includeBar;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters. The cast relies on this resource mapping to this binding type.
    return (ActivityListWhiteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_white, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to add getRoot() to a
    // hierarchy.
    return (ActivityListWhiteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_white, null, false, component);
  }

  public static ActivityListWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_list_white; otherwise the cast fails.
    return (ActivityListWhiteBinding)ViewDataBinding.bind(component, view, R.layout.activity_list_white);
  }
}
