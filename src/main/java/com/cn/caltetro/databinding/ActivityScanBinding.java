package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of R.layout.activity_scan. Every field is final and set once in the constructor,
 * so a subclass must supply all nine views up front.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Views arrive in field declaration order. The three RelativeLayouts share a type, so swapping
   * any two compiles fine but binds the wrong view.
   */
  public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopLeft, LinearLayout linearBar, RecyclerView recyclerList,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeBar, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopRight, TextView tvTopRight, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component. The three-argument overload above passes
   * DataBindingUtil's default component here.
   */
  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.I(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller decides where the root goes.
    return ViewDataBinding.I(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding returned is not an ActivityScanBinding, this cast throws ClassCastException.
    return (ActivityScanBinding)ViewDataBinding.g(component, view, R.layout.activity_scan);
  }
}
