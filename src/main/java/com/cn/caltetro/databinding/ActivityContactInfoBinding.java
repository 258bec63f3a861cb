/*
 * Exposes typed fields for the views in the activity_contact_info layout, along with static
 * inflate and bind helpers. Both overload families end in ViewDataBinding calls with
 * R.layout.activity_contact_info and cast the result to this abstract type. The concrete subclass
 * fills that type through the constructor.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public abstract class ActivityContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWxNum;

  /**
   * Binding of the included top bar; reach its views through its fields, not through this class.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivWxImg;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters arrive in field-name order, and the subclass maps each from its own slot, e.g.
   * etMail from slot 4.
   */
  public ActivityContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMail, EditText etPhone, EditText etWxNum, ActivityTopBarBinding includeBar,
      ImageView ivDel, ImageView ivWxImg, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMail = etMail;
    this.etPhone = etPhone;
    this.etWxNum = etWxNum;
    this.includeBar = includeBar;
    this.ivDel = ivDel;
    this.ivWxImg = ivWxImg;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityContactInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and not attached, so the view stays detached until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityContactInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_info, null, false, component);
  }

  public static ActivityContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view, which must come from activity_contact_info.
    return (ActivityContactInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_contact_info);
  }
}
