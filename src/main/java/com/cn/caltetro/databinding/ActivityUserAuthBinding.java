/*
 * Declares the data-binding type for the activity_user_auth layout and holds final references to
 * its seventeen id-bearing entries. Sixteen of them are views, and includeBar is the nested
 * ActivityTopBarBinding of an included layout. Inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_user_auth, and bind overloads through
 * ViewDataBinding.bind. Callers reach the included bar's own views through includeBar rather than
 * through this class.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public abstract class ActivityUserAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddressInfo;

  /**
   * Typed as TextView despite the et prefix, as is etCreateDate. Code needing EditText behaviour
   * cannot rely on either field.
   */
  @NonNull
  public final TextView etCompanyName;

  @NonNull
  public final TextView etCreateDate;

  @NonNull
  public final EditText etMailbox;

  @NonNull
  public final EditText etRegisteredCapital;

  @NonNull
  public final EditText etStaffNum;

  @NonNull
  public final EditText etWebsite;

  /**
   * A whole binding for the included layout, not a view, so its root and child views come from
   * that binding's own fields.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llPinpai;

  @NonNull
  public final LinearLayout llZj;

  @NonNull
  public final TextView ppSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvZj;

  /**
   * Parameters are in alphabetical order of field name, with includeBar placed among them by that
   * order. A subclass must match this order, because same-typed arguments in the wrong order would
   * compile and swap fields.
   */
  public ActivityUserAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddressInfo, TextView etCompanyName, TextView etCreateDate, EditText etMailbox,
      EditText etRegisteredCapital, EditText etStaffNum, EditText etWebsite,
      ActivityTopBarBinding includeBar, LinearLayout linearBottom, LinearLayout llAddress,
      LinearLayout llCompany, LinearLayout llPinpai, LinearLayout llZj, TextView ppSelect,
      TextView tvAddress, TextView tvSubmit, TextView tvZj) {
    // The base class is set up with the component, root and observable field count before the
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressInfo = etAddressInfo;
    this.etCompanyName = etCompanyName;
    this.etCreateDate = etCreateDate;
    this.etMailbox = etMailbox;
    this.etRegisteredCapital = etRegisteredCapital;
    this.etStaffNum = etStaffNum;
    this.etWebsite = etWebsite;
    this.includeBar = includeBar;
    this.linearBottom = linearBottom;
    this.llAddress = llAddress;
    this.llCompany = llCompany;
    this.llPinpai = llPinpai;
    this.llZj = llZj;
    this.ppSelect = ppSelect;
    this.tvAddress = tvAddress;
    this.tvSubmit = tvSubmit;
    this.tvZj = tvZj;
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in an inflation with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides layout params for the root. It is added to the parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path reaches this call, so R.layout.activity_user_auth alone ties the type to
    // its layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_auth, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone: null parent, not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_auth, null, false, component);
  }

  public static ActivityUserAuthBinding bind(@NonNull View view) {
    // For an already inflated view that must be the root of activity_user_auth, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast to this type for the activity_user_auth
    // layout id.
    return (ActivityUserAuthBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_auth);
  }
}
