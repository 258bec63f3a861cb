/*
 * Holds typed references to the views of the activity_auth_legal layout, including three text
 * inputs, the included top bar binding and several text and container views. The static bind and
 * inflate helpers pass R.layout.activity_auth_legal to ViewDataBinding.bind or inflateInternal and
 * cast the result to this type. Helpers without a component argument use
 * DataBindingUtil.getDefaultComponent(). All view fields are final and are set once by the
 * constructor, which a concrete subclass calls.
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
 * Declared abstract; the runtime supplies a concrete subclass when binding or inflating this
 * layout.
 */
public abstract class ActivityAuthLegalBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBusinessCode;

  @NonNull
  public final EditText etLegalId;

  @NonNull
  public final EditText etLegalName;

  /**
   * Binding object of the included top bar layout, with its own views and dirty state, rather than
   * a single view.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout linearProtocol;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow field order, not the order of the views in the layout, so a subclass must
   * place each view by parameter position.
   */
  public ActivityAuthLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBusinessCode, EditText etLegalId, EditText etLegalName,
      ActivityTopBarBinding includeBar, ImageView ivCheck, LinearLayout linearProtocol,
      LinearLayout linearTips, TextView tvBusinessName, TextView tvProtocol, TextView tvSubmit,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBusinessCode = etBusinessCode;
    this.etLegalId = etLegalId;
    this.etLegalName = etLegalName;
    this.includeBar = includeBar;
    this.ivCheck = ivCheck;
    this.linearProtocol = linearProtocol;
    this.linearTips = linearTips;
    this.tvBusinessName = tvBusinessName;
    this.tvProtocol = tvProtocol;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  public static ActivityAuthLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthLegalBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for the activity_auth_legal layout id is cast to this type.
    return (ActivityAuthLegalBinding)bind(component, view, R.layout.activity_auth_legal);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAuthLegalBinding)inflateInternal(inflater, R.layout.activity_auth_legal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false for attach leaves the inflated tree detached and without parent
    // layout params.
    return (ActivityAuthLegalBinding)inflateInternal(inflater, R.layout.activity_auth_legal, null, false, component);
  }
}
