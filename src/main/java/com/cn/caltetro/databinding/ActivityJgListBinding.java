/*
 * Declares typed references to the views of the activity_jg_list layout, including a
 * SmartRefreshLayout and a RecyclerView, and static ways to create or attach them. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, each with R.layout.activity_jg_list. No included binding is declared, so
 * every field is a plain View reference set once in the constructor.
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

public abstract class ActivityJgListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout linearType;

  /**
   * A SmartRefreshLayout view; the list itself is the separate rvList field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments follow field-name order, and the concrete subclass reads them from slots, e.g.
   * etSearch from slot 3.
   */
  public ActivityJgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgBtnDing, ImageView ivBgTop, ImageView ivType,
      LinearLayout linearType, SmartRefreshLayout refreshLayout, RelativeLayout relativeTopLeft,
      RecyclerView rvList, TextView tvSearch, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBtnDing = imgBtnDing;
    this.ivBgTop = ivBgTop;
    this.ivType = ivType;
    this.linearType = linearType;
    this.refreshLayout = refreshLayout;
    this.relativeTopLeft = relativeTopLeft;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityJgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true and root is given, the new view is added to it.
    return (ActivityJgListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_jg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityJgListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_jg_list, null, false, component);
  }

  public static ActivityJgListBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated from activity_jg_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated form lets a caller pass a component other than the default.
    return (ActivityJgListBinding)ViewDataBinding.bind(component, view, R.layout.activity_jg_list);
  }
}
