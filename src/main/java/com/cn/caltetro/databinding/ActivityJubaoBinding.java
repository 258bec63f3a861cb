/*
 * Gives typed access to the views of the activity_jubao layout, plus the static inflate and bind
 * helpers that produce the concrete binding. All overloads pass R.layout.activity_jubao to
 * ViewDataBinding, and the fields are fixed once the constructor runs.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;

public abstract class ActivityJubaoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDetail;

  /**
   * Child binding for the included top bar; its own fields hold the bar's views.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The concrete subclass supplies views in field-name order, edDetail first, each taken from its
   * mapped slot.
   */
  public ActivityJubaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDetail, ActivityTopBarBinding includeBar, RecyclerView rvList, TextView tvNumber,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.includeBar = includeBar;
    this.rvList = rvList;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return (ActivityJubaoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_jubao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return (ActivityJubaoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_jubao, null, false, component);
  }

  public static ActivityJubaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJubaoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_jubao layout.
    return (ActivityJubaoBinding)ViewDataBinding.bind(component, view, R.layout.activity_jubao);
  }
}
