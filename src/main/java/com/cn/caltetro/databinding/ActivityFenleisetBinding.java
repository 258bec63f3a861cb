/*
 * Typed view holder for the activity_fenleiset layout: an ImageView, a TextView, two
 * RelativeLayouts and three RecyclerViews, rvListShen, rvListShi and rvListQu. Instances come from
 * inflating that layout or from binding a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which give
 * R.layout.activity_fenleiset to ViewDataBinding and cast the result. A subclass finds the views
 * and supplies them to the constructor.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;

public abstract class ActivityFenleisetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView retuLeft;

  @NonNull
  public final RecyclerView rvListQu;

  @NonNull
  public final RecyclerView rvListShen;

  @NonNull
  public final RecyclerView rvListShi;

  @NonNull
  public final RelativeLayout topLeftView;

  @NonNull
  public final RelativeLayout topRightView;

  @NonNull
  public final TextView topTitle;

  /**
   * The arguments follow the alphabetical field order, not the order of views in the layout. A
   * subclass must match each located view to the parameter of the same type and role.
   */
  public ActivityFenleisetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView retuLeft, RecyclerView rvListQu, RecyclerView rvListShen, RecyclerView rvListShi,
      RelativeLayout topLeftView, RelativeLayout topRightView, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retuLeft = retuLeft;
    this.rvListQu = rvListQu;
    this.rvListShen = rvListShen;
    this.rvListShi = rvListShi;
    this.topLeftView = topLeftView;
    this.topRightView = topRightView;
    this.topTitle = topTitle;
  }

  public static ActivityFenleisetBinding bind(@NonNull View view) {
    // Uses the default component, then the same path as the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFenleisetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFenleisetBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns what ViewDataBinding.bind yields for this layout id, cast to this type.
    return (ActivityFenleisetBinding)bind(component, view, R.layout.activity_fenleiset);
  }

  @Deprecated
  @NonNull
  public static ActivityFenleisetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityFenleisetBinding)inflateInternal(inflater, R.layout.activity_fenleiset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFenleisetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFenleisetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the tree comes back detached.
    return (ActivityFenleisetBinding)inflateInternal(inflater, R.layout.activity_fenleiset, null, false, component);
  }
}
