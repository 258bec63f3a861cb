/*
 * Gives typed, non-null handles to the activity_select_address layout: three RecyclerViews plus
 * the binding of the included top bar. An instance comes either from inflating the layout through
 * an inflate overload or from attaching to a view already inflated from it through bind. The
 * concrete subclass fills the fields from the views it maps.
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

public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
  /**
   * Binding of the included top bar rather than a view; its widgets are reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  /**
   * _localFieldCount reserves observed slots in the base class; the subclass passes 1 to watch the
   * included bar.
   */
  public ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, RecyclerView rvArea, RecyclerView rvCity,
      RecyclerView rvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.rvArea = rvArea;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters. The
    // cast holds because this resource maps to this binding type.
    return (ActivitySelectAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must add getRoot() itself.
    return (ActivitySelectAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
  }

  public static ActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_select_address, or the cast fails.
    return (ActivitySelectAddressBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_address);
  }
}
