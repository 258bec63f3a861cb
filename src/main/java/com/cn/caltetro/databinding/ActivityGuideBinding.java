/*
 * Typed view holder for activity_guide, exposing a SlidingTabLayout and a ViewPager. Instances
 * come from inflating that layout or from binding a view already inflated from it. The plain
 * overloads pass DataBindingUtil's default component to the deprecated component overloads. Those
 * call ViewDataBinding with R.layout.activity_guide and cast the result to this type.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cn.caltetro.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vpType;

  /**
   * A subclass supplies the two views in this order. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager vpType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpType = vpType;
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns what ViewDataBinding.bind yields for this layout id, cast to this type.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return (ActivityGuideBinding)inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the tree comes back detached.
    return (ActivityGuideBinding)inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }
}
