/*
 * Holds typed references to the views of the activity_main layout and offers static entry points
 * that either inflate that layout or attach to a view tree that is already inflated. Each inflate
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload calls ViewDataBinding.inflateInternal with
 * R.layout.activity_main, and the two bind overloads work the same way through
 * ViewDataBinding.bind. The constructor only stores the views it is handed, so the subclass that
 * calls it decides which view goes into which field.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

/**
 * Abstract, so instances come only from a subclass; each factory below casts the result of the
 * library call to this type.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivShowRelease;

  @NonNull
  public final LinearLayout linearBuy;

  @NonNull
  public final LinearLayout linearHome;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout linearMine;

  @NonNull
  public final LinearLayout linearMsg;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMsg;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it for how many local fields it
   * can observe; the views are stored in the order given.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBottom, ImageView ivBuy, ImageView ivHome,
      ImageView ivMine, ImageView ivMsg, ImageView ivShowRelease, LinearLayout linearBuy,
      LinearLayout linearHome, LinearLayout linearMain, LinearLayout linearMine,
      LinearLayout linearMsg, TextView tvBuy, TextView tvCount, TextView tvHome, TextView tvMine,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBottom = ivBottom;
    this.ivBuy = ivBuy;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivMsg = ivMsg;
    this.ivShowRelease = ivShowRelease;
    this.linearBuy = linearBuy;
    this.linearHome = linearHome;
    this.linearMain = linearMain;
    this.linearMine = linearMine;
    this.linearMsg = linearMsg;
    this.tvBuy = tvBuy;
    this.tvCount = tvCount;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvMsg = tvMsg;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal yields a binding of this type for R.layout.activity_main;
    // any other result throws ClassCastException.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds to an existing hierarchy instead of inflating one; view is expected to come from
   * activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
