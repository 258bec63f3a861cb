/*
 * Gives typed access to the views of the activity_auth_id layout, which has the same fields as
 * ActivityAuthFaceBinding plus a phone text view, tvPhone. Each public final field holds one view
 * with an id, and includeBar holds the nested top bar's binding. Every bind and inflate method
 * ends in ViewDataBinding with this layout id and casts the result. Overloads without a component
 * fill in DataBindingUtil's default one.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

/**
 * Fields are final and set only by the constructor, so a binding keeps the same view objects for
 * its whole life.
 */
public abstract class ActivityAuthIdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout linearProtocol;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Views arrive already found; the base class only needs the component, the root and the observed
   * field count.
   */
  public ActivityAuthIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId, EditText etName, ActivityTopBarBinding includeBar, ImageView ivCheck,
      LinearLayout linearProtocol, LinearLayout linearTips, TextView tvPhone, TextView tvProtocol,
      TextView tvSubmit, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etName = etName;
    this.includeBar = includeBar;
    this.ivCheck = ivCheck;
    this.linearProtocol = linearProtocol;
    this.linearTips = linearTips;
    this.tvPhone = tvPhone;
    this.tvProtocol = tvProtocol;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  public static ActivityAuthIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthIdBinding bind(@NonNull View view, @Nullable Object component) {
     // Wraps an existing view tree of activity_auth_id rather than inflating one.
     return (ActivityAuthIdBinding)ViewDataBinding.bind(component, view, R.layout.activity_auth_id);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     return (ActivityAuthIdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     // Passes a null parent and no attachment, so the returned root stands alone.
     return (ActivityAuthIdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_id, null, false, component);
  }
}
