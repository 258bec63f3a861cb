/*
 * Exposes the views of the activity_shop layout as public final fields, plus static factories that
 * inflate that layout or bind to an existing view. Every fields-only constructor call comes from a
 * subclass, which passes in views it has already looked up. The three-argument inflate, the
 * one-argument inflate and the one-argument bind each fetch DataBindingUtil's default component
 * and forward to their deprecated overloads that take a component. Those overloads then call
 * ViewDataBinding with the fixed R.layout.activity_shop id, so every route produces an instance
 * tied to this one layout.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;
import com.cn.caltetro.utils.view.ExpandTextViewTest;
import com.cn.caltetro.utils.view.NoScrollViewPager;
import com.cn.caltetro.utils.view.SlidingTabLayout1;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: concrete instances come from inflateInternal or bind, which return the matching
 * implementation subclass.
 */
public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ExpandTextViewTest commentContent;

  @NonNull
  public final TextView companyName;

  /**
   * Each field is assigned once in the constructor and holds a view from the layout. The name,
   * type and order of the fields match the constructor parameters one for one.
   */
  @NonNull
  public final ImageView icShenheCancel;

  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final TextView imgBtnDing1;

  @NonNull
  public final ImageView imgIsStart;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopLeft1;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final ImageView ivTopRight1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearCompanyInfo;

  @NonNull
  public final LinearLayout linearOtherTitle;

  @NonNull
  public final RelativeLayout llDescShenhe;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llSShenhe;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestscroll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopLeft1;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final RelativeLayout relativeTopRight1;

  @NonNull
  public final LinearLayout shenheFail;

  @NonNull
  public final TextView shopDescNodata;

  @NonNull
  public final TextView shopDescShenhezhong;

  @NonNull
  public final SlidingTabLayout1 slitab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFlavorNum;

  @NonNull
  public final TextView tvGuanzhuNum;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final RoundedImageView userImgUrl;

  @NonNull
  public final NoScrollViewPager vpType;

  /**
   * Takes all 42 views in a fixed parameter order. A subclass must pass each view in its matching
   * position, because fields of the same type, such as the many ImageView and TextView parameters,
   * would silently swap if the order slipped.
   */
  public ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressInfo, AppBarLayout appbar, ExpandTextViewTest commentContent,
      TextView companyName, ImageView icShenheCancel, ImageView imgBtnDing, TextView imgBtnDing1,
      ImageView imgIsStart, ImageView ivBgTop, ImageView ivTopLeft, ImageView ivTopLeft1,
      ImageView ivTopRight, ImageView ivTopRight1, ImageView ivType2, LinearLayout linearBar,
      LinearLayout linearBottom, LinearLayout linearCompanyInfo, LinearLayout linearOtherTitle,
      RelativeLayout llDescShenhe, LinearLayout llFans, LinearLayout llFocus,
      LinearLayout llSShenhe, TextView name, NestedScrollView nestscroll,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeBar, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopLeft1, RelativeLayout relativeTopRight,
      RelativeLayout relativeTopRight1, LinearLayout shenheFail, TextView shopDescNodata,
      TextView shopDescShenhezhong, SlidingTabLayout1 slitab, Toolbar toolbar,
      TextView tvFlavorNum, TextView tvGuanzhuNum, TextView tvTopTitle, TextView tvType2,
      TextView tvType3, RoundedImageView userImgUrl, NoScrollViewPager vpType) {
    // The base class receives the component, the root view and how many observed fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfo = addressInfo;
    this.appbar = appbar;
    this.commentContent = commentContent;
    this.companyName = companyName;
    this.icShenheCancel = icShenheCancel;
    this.imgBtnDing = imgBtnDing;
    this.imgBtnDing1 = imgBtnDing1;
    this.imgIsStart = imgIsStart;
    this.ivBgTop = ivBgTop;
    this.ivTopLeft = ivTopLeft;
    this.ivTopLeft1 = ivTopLeft1;
    this.ivTopRight = ivTopRight;
    this.ivTopRight1 = ivTopRight1;
    this.ivType2 = ivType2;
    this.linearBar = linearBar;
    this.linearBottom = linearBottom;
    this.linearCompanyInfo = linearCompanyInfo;
    this.linearOtherTitle = linearOtherTitle;
    this.llDescShenhe = llDescShenhe;
    this.llFans = llFans;
    this.llFocus = llFocus;
    this.llSShenhe = llSShenhe;
    this.name = name;
    this.nestscroll = nestscroll;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopLeft1 = relativeTopLeft1;
    this.relativeTopRight = relativeTopRight;
    this.relativeTopRight1 = relativeTopRight1;
    this.shenheFail = shenheFail;
    this.shopDescNodata = shopDescNodata;
    this.shopDescShenhezhong = shopDescShenhezhong;
    this.slitab = slitab;
    this.toolbar = toolbar;
    this.tvFlavorNum = tvFlavorNum;
    this.tvGuanzhuNum = tvGuanzhuNum;
    this.tvTopTitle = tvTopTitle;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.userImgUrl = userImgUrl;
    this.vpType = vpType;
  }

  /**
   * A convenience overload that supplies the default binding component. The result is non-null by
   * annotation.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the default component. The view must come from the
   * activity_shop layout.
   */
  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_shop into the optional parent. attachToRoot decides whether the
    // new view is added to that parent.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the new tree detached, so the caller
    // must add the root view where it belongs.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the activity_shop layout id and casts the result to
    // this type.
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
