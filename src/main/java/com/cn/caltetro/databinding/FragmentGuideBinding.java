/*
 * Holds typed references to the two views of the fragment_guide layout, an ImageView and a
 * TextView. It also provides static factories that either inflate that layout or bind a view tree
 * already inflated from it. Each factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.fragment_guide. It uses
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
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

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvExperience;

  /**
   * A subclass passes the located views in this order, ivGuide then tvExperience. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide, TextView tvExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.tvExperience = tvExperience;
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes the view came from
    // fragment_guide.
    return (FragmentGuideBinding) ViewDataBinding.bind(component, view, R.layout.fragment_guide);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, root,
        attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated without parent layout parameters and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, null, false,
        component);
  }
}
