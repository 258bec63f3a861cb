/*
 * Holds typed references to the seven views of the activity_top_bar layout and offers static ways
 * to get them. Each inflate overload inflates R.layout.activity_top_bar through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view through ViewDataBinding.bind.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that
 * take one. The class is abstract, so each factory casts the binding the library builds to this
 * type.
 */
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

import com.cn.caltetro.R;

public abstract class ActivityTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding, then keeps each
   * view, so callers reach them without findViewById.
   */
  public ActivityTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopLeft, ImageView ivTopRight, LinearLayout linearBar,
      RelativeLayout relativeTopLeft, RelativeLayout relativeTopRight, TextView tvTopRight,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.linearBar = linearBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate, so with attachToRoot false the
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTopBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityTopBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_bar, null, false, component);
  }

  public static ActivityTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds, so the view should be the root of an
    // inflated activity_top_bar.
    return (ActivityTopBarBinding)ViewDataBinding.bind(component, view, R.layout.activity_top_bar);
  }
}
