/*
 * Exposes the views of the settings screen: the included top bar binding, six LinearLayout rows
 * and four TextView fields. The inflate overloads create R.layout.activity_set and the bind
 * overloads wrap an already inflated one, all through ViewDataBinding. The forms without a
 * component use DataBindingUtil's default one. Callers reach views through the final fields and
 * reach the bar's views through includeBar, which is its own binding object.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public abstract class ActivitySetBinding extends ViewDataBinding {
  /**
   * A binding object for the included bar, not a View; its views are fields of that binding.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearAboutUs;

  @NonNull
  public final LinearLayout linearBeian;

  @NonNull
  public final LinearLayout linearBlackList;

  @NonNull
  public final LinearLayout linearClear;

  @NonNull
  public final LinearLayout linearExit;

  @NonNull
  public final LinearLayout linearMineCommonProblem;

  @NonNull
  public final TextView tvClearSize;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvLogOffUser;

  @NonNull
  public final TextView tvVersion;

  /**
   * Six LinearLayout and four TextView parameters share types, so a swapped argument still
   * compiles and surfaces only as wrong views at runtime; keep the order of the parameter list
   * when editing it.
   */
  public ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, LinearLayout linearAboutUs, LinearLayout linearBeian,
      LinearLayout linearBlackList, LinearLayout linearClear, LinearLayout linearExit,
      LinearLayout linearMineCommonProblem, TextView tvClearSize, TextView tvExitLogin,
      TextView tvLogOffUser, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.linearAboutUs = linearAboutUs;
    this.linearBeian = linearBeian;
    this.linearBlackList = linearBlackList;
    this.linearClear = linearClear;
    this.linearExit = linearExit;
    this.linearMineCommonProblem = linearMineCommonProblem;
    this.tvClearSize = tvClearSize;
    this.tvExitLogin = tvExitLogin;
    this.tvLogOffUser = tvLogOffUser;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the settings tree to root; the binding is returned whether or not it
    // is attached.
    return (ActivitySetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view without container layout parameters and
    // unattached.
    return (ActivitySetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_set layout, or the cast to this type
    // fails.
    return (ActivitySetBinding)ViewDataBinding.bind(component, view, R.layout.activity_set);
  }
}
