/*
 * Holds typed references to the views of the activity_auth_license layout: the included top bar
 * binding, two image views, four linear layouts and four text views. Static bind and inflate
 * helpers hand R.layout.activity_auth_license to ViewDataBinding.bind or inflateInternal and cast
 * the result to this type. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor sets every final field once, from views a
 * concrete subclass has located.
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

/**
 * Abstract; instances come from a concrete subclass chosen by the runtime for this layout.
 */
public abstract class ActivityAuthLicenseBinding extends ViewDataBinding {
  /**
   * Included top bar binding, which has its own views and tracks its own pending bindings.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearProtocol;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Each argument is stored in the field of the same position, so a subclass must pass views in
   * exactly this order.
   */
  public ActivityAuthLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivCheck, ImageView ivLicense,
      LinearLayout linearBottom, LinearLayout linearProtocol, LinearLayout linearTips,
      LinearLayout llTitle, TextView tvChange, TextView tvProtocol, TextView tvSubmit,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivCheck = ivCheck;
    this.ivLicense = ivLicense;
    this.linearBottom = linearBottom;
    this.linearProtocol = linearProtocol;
    this.linearTips = linearTips;
    this.llTitle = llTitle;
    this.tvChange = tvChange;
    this.tvProtocol = tvProtocol;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  public static ActivityAuthLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime binds the view for the activity_auth_license layout id and returns a general
    // binding, which is cast here.
    return (ActivityAuthLicenseBinding)bind(component, view, R.layout.activity_auth_license);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAuthLicenseBinding)inflateInternal(inflater, R.layout.activity_auth_license, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return (ActivityAuthLicenseBinding)inflateInternal(inflater, R.layout.activity_auth_license, null, false, component);
  }
}
