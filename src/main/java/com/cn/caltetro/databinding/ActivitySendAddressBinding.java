/*
 * Holds typed references to the views of the send-address screen: a card, the included top bar
 * binding, a Baidu map view and three text views. Every static factory ends in ViewDataBinding,
 * which builds the concrete binding for R.layout.activity_send_address and returns it cast to this
 * type. Callers read the final fields afterwards instead of looking views up by id. The overloads
 * without a component argument pass DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;

import com.cn.caltetro.R;
import com.baidu.mapapi.map.MapView;

public abstract class ActivitySendAddressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAddress;

  /**
   * A binding object for the included top bar layout, not a View, so the bar's own views are
   * reached through this field.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvConfirmAddress;

  /**
   * Each argument is a view already found in the inflated tree, and each field is final, so the
   * binding stays tied to that one hierarchy.
   */
  public ActivitySendAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAddress, ActivityTopBarBinding includeBar, MapView mapView, TextView tvAddress,
      TextView tvAddressInfo, TextView tvConfirmAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAddress = cardAddress;
    this.includeBar = includeBar;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvAddressInfo = tvAddressInfo;
    this.tvConfirmAddress = tvConfirmAddress;
  }

  @NonNull
  public static ActivitySendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is returned without being added to root, and the
    // caller attaches it.
    return (ActivitySendAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means the root view gets no layout parameters from a container and
    // stays detached.
    return (ActivitySendAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_address, null, false, component);
  }

  public static ActivitySendAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_send_address layout for the cast to this
    // type to succeed.
    return (ActivitySendAddressBinding)ViewDataBinding.bind(component, view, R.layout.activity_send_address);
  }
}
