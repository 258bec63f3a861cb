/*
 * Holds the two views of the text-web layout: the included top bar binding and a WebView from
 * com.tencent.smtt.sdk rather than android.webkit. Inflate overloads build
 * R.layout.activity_text_web and bind overloads wrap an inflated one, each through ViewDataBinding
 * with a cast to this type. Forms without a component use DataBindingUtil's default one.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityTextWebBinding extends ViewDataBinding {
  /**
   * A binding object for the included bar; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  /**
   * This is the com.tencent.smtt.sdk WebView, so its API is that library's, not android.webkit's.
   */
  @NonNull
  public final WebView webView;

  public ActivityTextWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityTextWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; the binding is returned in both
    // cases.
    return (ActivityTextWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_text_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view without container layout parameters and unattached.
    return (ActivityTextWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_text_web, null, false, component);
  }

  public static ActivityTextWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_text_web layout for the cast to succeed.
    return (ActivityTextWebBinding)ViewDataBinding.bind(component, view, R.layout.activity_text_web);
  }
}
