/*
 * Declares the one typed view handle for the shop-info fragment layout, imgBtnDing, and the static
 * factories for it. The inflate overloads without a component supply DataBindingUtil's default
 * component, then call ViewDataBinding.inflateInternal with fragment_shop_info. bind wraps a view
 * that is already inflated. The constructor stores the image view once; a concrete subclass passes
 * it in after locating it.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public abstract class FragmentShopInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnDing;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
   * from it.
   */
  public FragmentShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtnDing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDing = imgBtnDing;
  }

  @NonNull
  public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned view stands alone until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_info, null, false, component);
  }

  @NonNull
  public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_info, root, attachToRoot, component);
  }

  public static FragmentShopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view, and the cast assumes view came from
    // fragment_shop_info.
    return (FragmentShopInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shop_info);
  }
}
