/*
 * Holds typed references to the views of the activity_auth_info layout and creates instances
 * through static bind and inflate helpers. Each helper ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_auth_info, so the data binding runtime builds the object
 * and the helper casts it to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once, by the
 * constructor a concrete subclass calls after locating each view.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers get a concrete subclass from the runtime rather than constructing this
 * class directly.
 */
public abstract class ActivityAuthInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  /**
   * This is the binding of the included top bar layout, not a plain view; it carries its own views
   * and its own pending-binding state.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivAuthFace;

  @NonNull
  public final ImageView ivAuthId;

  @NonNull
  public final ImageView ivAuthLegalPerson;

  @NonNull
  public final ImageView ivAuthLicense;

  /**
   * Typed as the de.hdodenhof CircleImageView rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView userImgUrl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userType;

  /**
   * Arguments are stored in the order given, so a subclass must pass each view in the matching
   * parameter position.
   */
  public ActivityAuthInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, ActivityTopBarBinding includeBar, ImageView ivAuthFace,
      ImageView ivAuthId, ImageView ivAuthLegalPerson, ImageView ivAuthLicense,
      CircleImageView userImgUrl, TextView userName, ImageView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.includeBar = includeBar;
    this.ivAuthFace = ivAuthFace;
    this.ivAuthId = ivAuthId;
    this.ivAuthLegalPerson = ivAuthLegalPerson;
    this.ivAuthLicense = ivAuthLicense;
    this.userImgUrl = userImgUrl;
    this.userName = userName;
    this.userType = userType;
  }

  public static ActivityAuthInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns a general ViewDataBinding built for the layout id given here, so
    // the result is cast to this type.
    return (ActivityAuthInfoBinding)bind(component, view, R.layout.activity_auth_info);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree; when attachToRoot is true the tree is
    // also added to root.
    return (ActivityAuthInfoBinding)inflateInternal(inflater, R.layout.activity_auth_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root has no parent layout params and is not
    // in any hierarchy until the caller adds it.
    return (ActivityAuthInfoBinding)inflateInternal(inflater, R.layout.activity_auth_info, null, false, component);
  }
}
