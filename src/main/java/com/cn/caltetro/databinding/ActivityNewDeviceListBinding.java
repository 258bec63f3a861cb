/*
 * Holds typed references to the views of the activity_new_device_list layout, one final field per
 * view with an id, and offers static bind and inflate entry points. The entry points without a
 * component argument fetch the default component from DataBindingUtil and forward to the
 * deprecated overloads. Those overloads pass R.layout.activity_new_device_list to the
 * ViewDataBinding base methods and cast the result to this type. The fields are filled once by the
 * constructor, so callers reach views through them instead of calling findViewById.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because the layout-specific subclass locates the views; this type only stores the
 * references and exposes the entry points.
 */
public abstract class ActivityNewDeviceListBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSynthesize;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBrand;

  @NonNull
  public final LinearLayout linearScreen;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout linearSearchScreen;

  @NonNull
  public final LinearLayout linearSynthesize;

  /**
   * A SmartRefreshLayout from the scwang library, not a platform widget, so its API comes from
   * that library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSynthesize;

  /**
   * _localFieldCount is how many observable fields the base class tracks. The view arguments
   * arrive already cast by the subclass in exactly this order, so any change to the parameter list
   * must be matched in the subclass's super call.
   */
  public ActivityNewDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView imgBtnDing, ImageView ivBgTop,
      ImageView ivBrand, ImageView ivScreen, ImageView ivSynthesize, ImageView ivTopLeft,
      LinearLayout linearBrand, LinearLayout linearScreen, LinearLayout linearSearch,
      LinearLayout linearSearchScreen, LinearLayout linearSynthesize,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeTopLeft, RecyclerView rvList,
      TextView tvBrand, TextView tvScreen, TextView tvSearch, TextView tvSynthesize) {
    // Must run first, as Java requires; the base class records the component and root before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBtnDing = imgBtnDing;
    this.ivBgTop = ivBgTop;
    this.ivBrand = ivBrand;
    this.ivScreen = ivScreen;
    this.ivSynthesize = ivSynthesize;
    this.ivTopLeft = ivTopLeft;
    this.linearBrand = linearBrand;
    this.linearScreen = linearScreen;
    this.linearSearch = linearSearch;
    this.linearSearchScreen = linearSearchScreen;
    this.linearSynthesize = linearSynthesize;
    this.refreshLayout = refreshLayout;
    this.relativeTopLeft = relativeTopLeft;
    this.rvList = rvList;
    this.tvBrand = tvBrand;
    this.tvScreen = tvScreen;
    this.tvSearch = tvSearch;
    this.tvSynthesize = tvSynthesize;
  }

  /**
   * Wraps a view tree of this layout that is already inflated, using the default component from
   * DataBindingUtil, which is null unless one was set.
   */
  public static ActivityNewDeviceListBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root supplies layout params when given, and attachToRoot decides
   * whether the inflated tree is also added to it.
   */
  @NonNull
  public static ActivityNewDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout id lets the base class map the given tree for this layout; the cast relies
   * on that call returning a binding made for activity_new_device_list.
   */
  @Deprecated
  public static ActivityNewDeviceListBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (ActivityNewDeviceListBinding)bind(component, root, R.layout.activity_new_device_list);
  }

  /**
   * inflateInternal both inflates the layout and builds its binding, so the returned object
   * already has every field set.
   */
  @Deprecated
  @NonNull
  public static ActivityNewDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewDeviceListBinding)inflateInternal(inflater, R.layout.activity_new_device_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container,
   * which suits handing the root to setContentView.
   */
  @NonNull
  public static ActivityNewDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses null and false for parent and attach, matching the no-parent overload above.
   */
  @Deprecated
  @NonNull
  public static ActivityNewDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNewDeviceListBinding)inflateInternal(inflater, R.layout.activity_new_device_list, null, false, component);
  }
}
