/*
 * Holds typed references to the five views of the activity_auth_result layout, one of which is the
 * included top bar binding. The static bind and inflate helpers pass R.layout.activity_auth_result
 * to ViewDataBinding.bind or inflateInternal, and cast what the runtime builds to this type. The
 * forms without a component argument use DataBindingUtil.getDefaultComponent(). The constructor
 * assigns each final field once.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

/**
 * Abstract, so the runtime supplies the concrete class used at run time.
 */
public abstract class ActivityAuthResultBinding extends ViewDataBinding {
  /**
   * Binding for the included top bar, with its own views and pending state, rather than a single
   * view.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivAuthResult;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthResult;

  @NonNull
  public final TextView tvCloseAuth;

  /**
   * Views are stored by parameter position, so a subclass must keep this argument order.
   */
  public ActivityAuthResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivAuthResult, TextView tvAuth,
      TextView tvAuthResult, TextView tvCloseAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivAuthResult = ivAuthResult;
    this.tvAuth = tvAuth;
    this.tvAuthResult = tvAuthResult;
    this.tvCloseAuth = tvCloseAuth;
  }

  public static ActivityAuthResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params to the inflated tree, and also receives the tree when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for this layout id is cast to the result type.
    return (ActivityAuthResultBinding)bind(component, view, R.layout.activity_auth_result);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAuthResultBinding)inflateInternal(inflater, R.layout.activity_auth_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the root view for the caller to
    // place.
    return (ActivityAuthResultBinding)inflateInternal(inflater, R.layout.activity_auth_result, null, false, component);
  }
}
