/*
 * Declares typed handles for the views of the my-sell fragment layout and the static factories
 * that produce them. Overloads without a component fill in DataBindingUtil's default component
 * before delegating. Inflation goes through ViewDataBinding.inflateInternal with fragment_my_sell,
 * and bind wraps a view that already exists. The constructor assigns the four final fields once; a
 * concrete subclass supplies the views after finding them in the tree.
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

public abstract class FragmentMySellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The views arrive in the order imgBtnDing, refreshLayout, rvList, scrollView, and the subclass
   * must cast its slots to match that order.
   */
  public FragmentMySellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtnDing, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDing = imgBtnDing;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentMySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_sell, null, false, component);
  }

  @NonNull
  public static FragmentMySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated layout to be added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_sell, root, attachToRoot, component);
  }

  public static FragmentMySellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class holds only if the view was inflated from fragment_my_sell, since that
    // layout id selects the binding type.
    return (FragmentMySellBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_sell);
  }
}
