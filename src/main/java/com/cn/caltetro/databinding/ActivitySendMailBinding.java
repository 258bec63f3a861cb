/*
 * Gives typed access to the views of the send-mail screen: three EditText fields and four TextView
 * fields. Every factory method resolves to ViewDataBinding, either inflating
 * R.layout.activity_send_mail or wrapping an already inflated view of it, and casts the result to
 * this type. The class declares no variables or included layouts, so its use is in sparing callers
 * from looking views up by id.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public abstract class ActivitySendMailBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDetail;

  @NonNull
  public final EditText etSender;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvSend;

  /**
   * Three EditText and four TextView parameters share types, so a swapped argument still compiles
   * and only shows as wrong views at runtime; keep the parameter order.
   */
  public ActivitySendMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDetail, EditText etSender, EditText etTitle, TextView tvCancel, TextView tvNumber,
      TextView tvReceiver, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.etSender = etSender;
    this.etTitle = etTitle;
    this.tvCancel = tvCancel;
    this.tvNumber = tvNumber;
    this.tvReceiver = tvReceiver;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; the binding is returned in both cases.
    return (ActivitySendMailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view stays detached.
    return (ActivitySendMailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_mail, null, false, component);
  }

  public static ActivitySendMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_send_mail layout for this cast to hold.
    return (ActivitySendMailBinding)ViewDataBinding.bind(component, view, R.layout.activity_send_mail);
  }
}
