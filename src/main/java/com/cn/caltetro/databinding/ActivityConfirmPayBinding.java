/*
 * Holds typed references to the views of the activity_confirm_pay layout and offers static ways to
 * get them. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * in ViewDataBinding.bind, both with R.layout.activity_confirm_pay, so the caller gets the
 * concrete subclass. The fields are final and set once in the constructor.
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

import com.cn.caltetro.R;

public abstract class ActivityConfirmPayBinding extends ViewDataBinding {
  /**
   * A nested binding for the included top bar rather than a View; the bar's views are reached
   * through its own fields.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivPayWx;

  @NonNull
  public final ImageView ivPayZfb;

  @NonNull
  public final LinearLayout linearPayWx;

  @NonNull
  public final LinearLayout linearPayZfb;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  /**
   * Called by the concrete subclass with the views already located; _localFieldCount is how many
   * observed fields the base class tracks.
   */
  public ActivityConfirmPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivPayWx, ImageView ivPayZfb,
      LinearLayout linearPayWx, LinearLayout linearPayZfb, TextView tvConfirmPay, TextView tvName,
      TextView tvPrice, TextView tvPrice1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivPayWx = ivPayWx;
    this.ivPayZfb = ivPayZfb;
    this.linearPayWx = linearPayWx;
    this.linearPayZfb = linearPayZfb;
    this.tvConfirmPay = tvConfirmPay;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
  }

  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view takes layout params from root but is not added to it.
    return (ActivityConfirmPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is detached and has no parent-supplied layout
    // params.
    return (ActivityConfirmPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_pay, null, false, component);
  }

  public static ActivityConfirmPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmPayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_confirm_pay layout.
    return (ActivityConfirmPayBinding)ViewDataBinding.bind(component, view, R.layout.activity_confirm_pay);
  }
}
