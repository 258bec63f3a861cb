/*
 * Gives typed access to the views of the activity_auth_face layout: one public final field per
 * view with an id, plus includeBar for the binding of the nested top bar. The static bind and
 * inflate methods pass the layout id to ViewDataBinding and cast its result to this type.
 * Overloads without a component use DataBindingUtil's default component. The fields are set once,
 * by a subclass through the constructor.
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

public abstract class ActivityAuthFaceBinding extends ViewDataBinding {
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
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * arrive already found.
   */
  public ActivityAuthFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId, EditText etName, ActivityTopBarBinding includeBar, ImageView ivCheck,
      LinearLayout linearProtocol, LinearLayout linearTips, TextView tvProtocol, TextView tvSubmit,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etName = etName;
    this.includeBar = includeBar;
    this.ivCheck = ivCheck;
    this.linearProtocol = linearProtocol;
    this.linearTips = linearTips;
    this.tvProtocol = tvProtocol;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  public static ActivityAuthFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthFaceBinding bind(@NonNull View view,
      @Nullable Object component) {
     // Binds an existing view tree of this layout instead of inflating a new one.
     return (ActivityAuthFaceBinding)ViewDataBinding.bind(component, view, R.layout.activity_auth_face);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     return (ActivityAuthFaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     // A null root and false attach give a detached tree whose root gets no layout parameters from
     // a parent.
     return (ActivityAuthFaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_face, null, false, component);
  }
}
