/*
 * Declares typed, final references to the views of the activity_buy_detail layout, set once by a
 * concrete subclass through the long constructor. Every field here is a view, among them library
 * widgets such as BannerViewPager, RoundLinearLayout, SmartRefreshLayout and CircleImageView
 * alongside platform and AndroidX views. Callers get an instance by inflating the layout with an
 * inflate overload or by wrapping an existing view tree with bind. Both go through
 * ViewDataBinding, which picks the implementation from R.layout.activity_buy_detail. The overloads
 * that take a component are deprecated, and the others forward to them with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityBuyDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerViewPager bannerViewtjpp;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivSendCall;

  @NonNull
  public final ImageView ivSendMail;

  @NonNull
  public final ImageView ivSendWx;

  @NonNull
  public final ImageView ivType2;

  /**
   * linearAuthInfo and the other LinearLayout fields use the platform type, so only LinearLayout
   * methods are reachable through them without a cast.
   */
  @NonNull
  public final LinearLayout linearAuthInfo;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearBrandName;

  @NonNull
  public final LinearLayout linearBudget;

  @NonNull
  public final LinearLayout linearCompanyInfo;

  @NonNull
  public final LinearLayout linearFindHe;

  @NonNull
  public final LinearLayout linearGoShop;

  /**
   * Declared as RoundLinearLayout rather than LinearLayout, so code using this field can reach
   * that widget's own methods without a cast.
   */
  @NonNull
  public final RoundLinearLayout linearInfo;

  @NonNull
  public final LinearLayout linearRecommend;

  @NonNull
  public final LinearLayout linearSendCall;

  @NonNull
  public final LinearLayout linearSendMail;

  @NonNull
  public final LinearLayout linearSendWx;

  @NonNull
  public final LinearLayout linearShop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is androidx.appcompat.widget.Toolbar, not the platform android.widget.Toolbar. The two
   * types are not interchangeable, so code working with this field must use the AndroidX class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final ImageView topLeftImage11;

  @NonNull
  public final RelativeLayout topLeftView;

  @NonNull
  public final RelativeLayout topLeftView1;

  @NonNull
  public final ImageView topRightImage;

  @NonNull
  public final ImageView topRightImage11;

  @NonNull
  public final RelativeLayout topRightView;

  @NonNull
  public final RelativeLayout topRightView1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvCreateDate1;

  @NonNull
  public final TextView tvProductContent;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvRegisteredCapital;

  @NonNull
  public final TextView tvStaffNum;

  @NonNull
  public final TextView tvTjppNum;

  @NonNull
  public final TextView tvType2;

  /**
   * CircleImageView extends ImageView, so it accepts the usual image-setting calls.
   */
  @NonNull
  public final CircleImageView userImgUrl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userType;

  /**
   * Arguments arrive in the field order declared above, and each is stored unchanged in the field
   * of the same name. _localFieldCount is handed to the base class, which sizes its table of
   * observed fields with it.
   */
  public ActivityBuyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BannerViewPager bannerViewtjpp, TextView companyName,
      ImageView imgBtnDing, ImageView ivB, ImageView ivSendCall, ImageView ivSendMail,
      ImageView ivSendWx, ImageView ivType2, LinearLayout linearAuthInfo, LinearLayout linearBottom,
      LinearLayout linearBrandName, LinearLayout linearBudget, LinearLayout linearCompanyInfo,
      LinearLayout linearFindHe, LinearLayout linearGoShop, RoundLinearLayout linearInfo,
      LinearLayout linearRecommend, LinearLayout linearSendCall, LinearLayout linearSendMail,
      LinearLayout linearSendWx, LinearLayout linearShop, LinearLayout llTop, LinearLayout llTop1,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeBar, RecyclerView rvList,
      NestedScrollView scrollView, Toolbar toolbar, ImageView topLeftImage,
      ImageView topLeftImage11, RelativeLayout topLeftView, RelativeLayout topLeftView1,
      ImageView topRightImage, ImageView topRightImage11, RelativeLayout topRightView,
      RelativeLayout topRightView1, TextView tvAddress, TextView tvBrandName, TextView tvBudget,
      TextView tvCreateDate1, TextView tvProductContent, TextView tvProductName,
      TextView tvProductNum, TextView tvRegisteredCapital, TextView tvStaffNum, TextView tvTjppNum,
      TextView tvType2, CircleImageView userImgUrl, TextView userName, ImageView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerViewtjpp = bannerViewtjpp;
    this.companyName = companyName;
    this.imgBtnDing = imgBtnDing;
    this.ivB = ivB;
    this.ivSendCall = ivSendCall;
    this.ivSendMail = ivSendMail;
    this.ivSendWx = ivSendWx;
    this.ivType2 = ivType2;
    this.linearAuthInfo = linearAuthInfo;
    this.linearBottom = linearBottom;
    this.linearBrandName = linearBrandName;
    this.linearBudget = linearBudget;
    this.linearCompanyInfo = linearCompanyInfo;
    this.linearFindHe = linearFindHe;
    this.linearGoShop = linearGoShop;
    this.linearInfo = linearInfo;
    this.linearRecommend = linearRecommend;
    this.linearSendCall = linearSendCall;
    this.linearSendMail = linearSendMail;
    this.linearSendWx = linearSendWx;
    this.linearShop = linearShop;
    this.llTop = llTop;
    this.llTop1 = llTop1;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topLeftImage = topLeftImage;
    this.topLeftImage11 = topLeftImage11;
    this.topLeftView = topLeftView;
    this.topLeftView1 = topLeftView1;
    this.topRightImage = topRightImage;
    this.topRightImage11 = topRightImage11;
    this.topRightView = topRightView;
    this.topRightView1 = topRightView1;
    this.tvAddress = tvAddress;
    this.tvBrandName = tvBrandName;
    this.tvBudget = tvBudget;
    this.tvCreateDate1 = tvCreateDate1;
    this.tvProductContent = tvProductContent;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvRegisteredCapital = tvRegisteredCapital;
    this.tvStaffNum = tvStaffNum;
    this.tvTjppNum = tvTjppNum;
    this.tvType2 = tvType2;
    this.userImgUrl = userImgUrl;
    this.userName = userName;
    this.userType = userType;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters. root may be null, in which case attachToRoot has no effect.
   */
  @NonNull
  public static ActivityBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the returned root view carries no parent layout parameters until the
   * caller adds it to a container.
   */
  @NonNull
  public static ActivityBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the cast succeeds because the layout id resolves to this layout's
    // binding implementation.
    return (ActivityBuyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return (ActivityBuyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_detail, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated: view must be the root of activity_buy_detail, and
   * DataBindingUtil.getDefaultComponent() is the component used.
   */
  public static ActivityBuyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding class is built.
    return (ActivityBuyDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_buy_detail);
  }
}
