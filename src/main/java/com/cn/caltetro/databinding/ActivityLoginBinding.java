/*
 * Holds typed, non-null references to the ten id-bearing views of the activity_login layout: two
 * EditTexts, an ImageView, a RelativeLayout and six TextViews. There are no included layouts, so
 * every field is a plain view. Instances come from inflating the layout with an inflate overload
 * or from binding a view already inflated from it. The concrete subclass supplies the views in the
 * constructor's parameter order.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBtnCode;

  @NonNull
  public final TextView tvBtnLogin;

  @NonNull
  public final TextView tvBtnSecond;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the subclass passes
   * 0 because nothing here is observed.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView ivCheck, RelativeLayout relativeTopLeft,
      TextView tvAgreement, TextView tvBtnCode, TextView tvBtnLogin, TextView tvBtnSecond,
      TextView tvPhoneLogin, TextView tvPrivacyAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivCheck = ivCheck;
    this.relativeTopLeft = relativeTopLeft;
    this.tvAgreement = tvAgreement;
    this.tvBtnCode = tvBtnCode;
    this.tvBtnLogin = tvBtnLogin;
    this.tvBtnSecond = tvBtnSecond;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default binding component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only takes root's layout parameters.
    // The cast holds because the resource maps to this binding type.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_login for the cast to succeed.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
