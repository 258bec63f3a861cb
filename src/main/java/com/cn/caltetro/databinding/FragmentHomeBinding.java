/*
 * Holds typed references to the views of the fragment_home layout, among them a
 * SmartRefreshLayout, an AppBarLayout, a BannerViewPager, two ViewPagers and a SlidingTabLayout.
 * It also provides static factories that inflate the layout or bind an existing view tree from it.
 * All factories end in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.fragment_home, using DataBindingUtil.getDefaultComponent() unless a component is given.
 * A subclass locates the views and passes them to the constructor, which stores them in final
 * fields.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cn.caltetro.R;
import com.cn.caltetro.utils.view.SlidingTabLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as BannerViewPager from com.zhpan.bannerview, so that class's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout linearOtherTitle;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final NestedScrollView nestscroll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * SlidingTabLayout is the class from com.cn.caltetro.utils.view, not one from a library.
   */
  @NonNull
  public final SlidingTabLayout slitab;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RoundTextView tvTag1;

  @NonNull
  public final RoundTextView tvTag2;

  @NonNull
  public final RoundRelativeLayout vajraDistrictStatus;

  /**
   * viewpager and vpType are both ViewPager, so the type alone does not tell them apart; each
   * holds the view with its own id, viewpager or vp_type.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ViewPager vpType;

  /**
   * Seventeen views arrive in alphabetical order of field name. Several share a type: two
   * ImageViews, three LinearLayouts, two TextViews, two RoundTextViews and two ViewPagers. A swap
   * among those still compiles but wires the wrong view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BannerViewPager bannerView, ImageView imgBtnDing, ImageView ivAdd,
      LinearLayout linearOtherTitle, LinearLayout linearSearch, LinearLayout llDot,
      NestedScrollView nestscroll, SmartRefreshLayout refreshLayout, SlidingTabLayout slitab,
      TextView tvAddress, TextView tvSearch, RoundTextView tvTag1, RoundTextView tvTag2,
      RoundRelativeLayout vajraDistrictStatus, ViewPager viewpager, ViewPager vpType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.imgBtnDing = imgBtnDing;
    this.ivAdd = ivAdd;
    this.linearOtherTitle = linearOtherTitle;
    this.linearSearch = linearSearch;
    this.llDot = llDot;
    this.nestscroll = nestscroll;
    this.refreshLayout = refreshLayout;
    this.slitab = slitab;
    this.tvAddress = tvAddress;
    this.tvSearch = tvSearch;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.vajraDistrictStatus = vajraDistrictStatus;
    this.viewpager = viewpager;
    this.vpType = vpType;
  }

  /**
   * Binds a view already inflated from fragment_home, using the default component set on
   * DataBindingUtil.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root supplies the layout parameters and attachToRoot decides whether
   * the view is also added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes the view was
    // inflated from fragment_home.
    return (FragmentHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root,
        attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the caller must attach
   * the view itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false,
        component);
  }
}
