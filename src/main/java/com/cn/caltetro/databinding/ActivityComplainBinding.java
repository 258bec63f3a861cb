/*
 * Exposes the included top-bar binding and the list view of activity_complain as fields, set once
 * by the constructor. The static inflate and bind methods create or attach a binding for that
 * layout and cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;

public abstract class ActivityComplainBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final RecyclerView rvList;

  public ActivityComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityComplainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root is inflated unattached and without parent layout params.
    return (ActivityComplainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_complain, null, false, component);
  }

  public static ActivityComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_complain rather than inflating a new one.
    return (ActivityComplainBinding)ViewDataBinding.bind(component, view, R.layout.activity_complain);
  }
}
