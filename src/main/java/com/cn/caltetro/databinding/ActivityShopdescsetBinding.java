/*
 * Exposes the views of the activity_shopdescset layout: an EditText, a NestedScrollView, two
 * TextViews and the included top bar binding. Static inflate and bind methods create instances of
 * it. The non-deprecated overloads forward the default component to deprecated overloads, and
 * those call ViewDataBinding with the fixed R.layout.activity_shopdescset id.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public abstract class ActivityShopdescsetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeight;

  /**
   * The included top bar layout's own binding object, not a plain view. Callers reach its views
   * through it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView topRightText;

  @NonNull
  public final TextView tvNumber;

  /**
   * Subclasses pass the five parts in this exact order, together with their observed-field count.
   */
  public ActivityShopdescsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHeight, ActivityTopBarBinding includeBar, NestedScrollView scrollView,
      TextView topRightText, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.includeBar = includeBar;
    this.scrollView = scrollView;
    this.topRightText = topRightText;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActivityShopdescsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShopdescsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopdescsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the optional parent, adding the new view only when attachToRoot is true.
    return ViewDataBinding.<ActivityShopdescsetBinding>inflateInternal(inflater, R.layout.activity_shopdescset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopdescsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopdescsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityShopdescsetBinding>inflateInternal(inflater, R.layout.activity_shopdescset, null, false, component);
  }

  @Deprecated
  public static ActivityShopdescsetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the activity_shopdescset layout id and casts the result.
    return (ActivityShopdescsetBinding)bind(component, view, R.layout.activity_shopdescset);
  }
}
