/*
 * Declares typed handles for the views in the my-buy fragment layout, plus static ways to obtain
 * them. The inflate overloads without a component fill in DataBindingUtil's default component, and
 * every inflate path ends in ViewDataBinding.inflateInternal with fragment_my_buy. The bind
 * overloads build or fetch the binding for a view that is already inflated. The four public fields
 * are set once by the constructor, which a concrete subclass calls after it has located the views.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; each view argument
   * is stored as given and cannot change afterwards.
   */
  public FragmentMyBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtnDing, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDing = imgBtnDing;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached to any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_buy, null, false, component);
  }

  @NonNull
  public static FragmentMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_buy, root, attachToRoot, component);
  }

  public static FragmentMyBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is made for view, and the result is cast to this type,
    // so view must come from fragment_my_buy.
    return (FragmentMyBuyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_buy);
  }
}
