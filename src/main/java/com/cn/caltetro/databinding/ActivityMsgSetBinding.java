/*
 * Exposes the switch in the activity_msg_set layout and the binding of its included top bar, plus
 * static factories that inflate the layout or bind to an existing tree. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the ones that take it. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.activity_msg_set and cast the result.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public abstract class ActivityMsgSetBinding extends ViewDataBinding {

  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final Switch sN1;

  /**
   * Stores both arguments as given; the calling subclass supplies the local field count.
   */
  public ActivityMsgSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, Switch sN1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.sN1 = sN1;
  }

  @NonNull
  public static ActivityMsgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMsgSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the returned binding is not of this type.
    return (ActivityMsgSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMsgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching.
    return (ActivityMsgSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_set, null, false, component);
  }

  /**
   * view is expected to come from activity_msg_set.
   */
  public static ActivityMsgSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMsgSetBinding)ViewDataBinding.bind(component, view, R.layout.activity_msg_set);
  }
}
