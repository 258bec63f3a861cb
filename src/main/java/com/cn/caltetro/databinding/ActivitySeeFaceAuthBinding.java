/*
 * Gives typed access to the activity_see_face_auth layout: a nested binding for the included top
 * bar plus three TextViews. The constructor stores what a subclass resolves. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, using the
 * default component when none is given.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public abstract class ActivitySeeFaceAuthBinding extends ViewDataBinding {

  /**
   * A binding object, not a View; the top bar's own views are reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResetAuth;

  /**
   * Views are assigned by position, so a subclass must pass them in this order; tvId and tvName
   * share a type, so swapping them would go unnoticed by the compiler.
   */
  public ActivitySeeFaceAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, TextView tvId, TextView tvName, TextView tvResetAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvResetAuth = tvResetAuth;
  }

  @NonNull
  public static ActivitySeeFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeeFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation with a parent ends here, with the layout id fixed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_see_face_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeeFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeeFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach flag, the hierarchy comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_see_face_auth, null, false, component);
  }

  public static ActivitySeeFaceAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeeFaceAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_see_face_auth hierarchy for the cast to this
    // binding type to hold.
    return (ActivitySeeFaceAuthBinding)ViewDataBinding.bind(component, view, R.layout.activity_see_face_auth);
  }
}
