/*
 * Holds the views of the show_wx layout: the included top bar binding, two LinearLayout
 * containers, a TextView, an ImageView and a plain View named viewLine. The inflate overloads
 * build R.layout.activity_show_wx and the bind overloads wrap an inflated one, each through
 * ViewDataBinding with a cast to this type. Overloads without a component pass DataBindingUtil's
 * default one.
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

public abstract class ActivityShowWxBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivWxImg;

  @NonNull
  public final LinearLayout linearWxImg;

  @NonNull
  public final LinearLayout linearWxNum;

  @NonNull
  public final TextView tvWxNum;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters of the same type, the two LinearLayout ones above all, can be swapped without a
   * compile error; keep their order.
   */
  public ActivityShowWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivWxImg, LinearLayout linearWxImg,
      LinearLayout linearWxNum, TextView tvWxNum, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivWxImg = ivWxImg;
    this.linearWxImg = linearWxImg;
    this.linearWxNum = linearWxNum;
    this.tvWxNum = tvWxNum;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityShowWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the binding comes back
    // either way.
    return (ActivityShowWxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied and the view is not attached.
    return (ActivityShowWxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_wx, null, false, component);
  }

  public static ActivityShowWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_show_wx layout for the cast to succeed.
    return (ActivityShowWxBinding)ViewDataBinding.bind(component, view, R.layout.activity_show_wx);
  }
}
