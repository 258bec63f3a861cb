/*
 * Gives typed access to four views of the fragment_list layout: an image view, a pull-to-refresh
 * container, a scroll container and a list. It also has static factories that either inflate that
 * layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_list, and the
 * shorter overloads first fill in DataBindingUtil.getDefaultComponent(). FragmentListBindingImpl
 * finds the views by id and passes them to the constructor, which stores each one once in a final
 * field.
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

public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking with it;
   * FragmentListBindingImpl passes 0.
   */
  public FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtnDing, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDing = imgBtnDing;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload below, so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is fixed to null and attach to false, the caller must add getRoot() to a parent
    // itself.
    return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  public static FragmentListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from.
    return (FragmentListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_list);
  }
}
