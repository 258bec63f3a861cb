/*
 * Exposes the views of activity_complain_submit as fields: a text input, the included top bar, a
 * bottom container, a picture list and two text views. The constructor stores them once, in the
 * order its arguments come. The static inflate and bind methods create or attach a binding for
 * that layout; the overloads without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;

public abstract class ActivityComplainSubmitBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDetail;

  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView recyclerviewPic;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvNumber;

  /**
   * Arguments follow the same order as the fields, so the class that creates this binding must
   * pass the views in that order.
   */
  public ActivityComplainSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDetail, ActivityTopBarBinding includeBar, LinearLayout linearBottom,
      RecyclerView recyclerviewPic, TextView tvBtnNext, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.includeBar = includeBar;
    this.linearBottom = linearBottom;
    this.recyclerviewPic = recyclerviewPic;
    this.tvBtnNext = tvBtnNext;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActivityComplainSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityComplainSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_complain_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root is inflated unattached and without parent layout params.
    return (ActivityComplainSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_complain_submit, null, false, component);
  }

  public static ActivityComplainSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_complain_submit rather than inflating a new one.
    return (ActivityComplainSubmitBinding)ViewDataBinding.bind(component, view, R.layout.activity_complain_submit);
  }
}
