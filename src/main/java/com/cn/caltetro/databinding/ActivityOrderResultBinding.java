/*
 * Abstract data-binding class for the activity_order_result layout. It holds typed references to
 * the views that layout exposes, including the nested top-bar binding. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_order_result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A concrete
 * subclass fills the final fields through the constructor.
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
import com.flyco.roundview.RoundTextView;

public abstract class ActivityOrderResultBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final RoundTextView tvCountDown;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvPayResultContent;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding tracks; the shown Impl passes
   * 1, for includeBar.
   */
  public ActivityOrderResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivPayResult, RoundTextView tvCountDown,
      TextView tvPayResult, TextView tvPayResultContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivPayResult = ivPayResult;
    this.tvCountDown = tvCountDown;
    this.tvPayResult = tvPayResult;
    this.tvPayResultContent = tvPayResultContent;
  }

  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the data-binding library pick and build the binding class for an existing
    // view tree; the cast assumes that view was inflated from this layout.
    return (ActivityOrderResultBinding)bind(bindingComponent, view, R.layout.activity_order_result);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityOrderResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_result, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root with attachToRoot false returns a detached view tree; the caller must add
    // getRoot() to a parent.
    return (ActivityOrderResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_result, null, false, bindingComponent);
  }

  public static ActivityOrderResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
