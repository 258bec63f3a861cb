/*
 * Gives typed access to 43 views of the fragment_mine layout: two banner pagers, several image
 * views, text views and many LinearLayout rows. It also has static factories that inflate that
 * layout or wrap a view already inflated from it. As in the other bindings, the short overloads
 * add DataBindingUtil.getDefaultComponent() and every path ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_mine. Each field is final and is set once by the
 * constructor from the views FragmentMineBindingImpl looks up by id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * bannerView and bannerView1 are two separate BannerViewPager instances with their own ids;
   * FragmentMineBindingImpl takes them from slots 29 and 18.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final BannerViewPager bannerView1;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivMineSet;

  @NonNull
  public final ImageView ivMineSet1;

  /**
   * ivUserHead is a RoundedImageView while ivUserHead1 is a CircleImageView, so code that styles
   * either one must use that view's own library API.
   */
  @NonNull
  public final RoundedImageView ivUserHead;

  @NonNull
  public final CircleImageView ivUserHead1;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final LinearLayout linearAboutUs;

  @NonNull
  public final LinearLayout linearBlackList;

  @NonNull
  public final LinearLayout linearFans;

  @NonNull
  public final LinearLayout linearFeedBack;

  @NonNull
  public final LinearLayout linearFollow;

  @NonNull
  public final LinearLayout linearMineGivePraise;

  @NonNull
  public final LinearLayout linearMyDraft;

  @NonNull
  public final LinearLayout linearMyShop;

  @NonNull
  public final LinearLayout linearMyShop1;

  /**
   * linearNumInfo is a RoundLinearLayout, not a plain LinearLayout like the other linear fields.
   */
  @NonNull
  public final RoundLinearLayout linearNumInfo;

  @NonNull
  public final LinearLayout linearPrivacy;

  @NonNull
  public final LinearLayout linearScan;

  @NonNull
  public final LinearLayout linearUserInfo;

  @NonNull
  public final LinearLayout llBtnBrowse;

  @NonNull
  public final LinearLayout llBtnColl;

  @NonNull
  public final LinearLayout llBtnComment;

  @NonNull
  public final LinearLayout llBtnMyAuth;

  @NonNull
  public final LinearLayout llBtnPayList;

  @NonNull
  public final LinearLayout llBtnShare;

  @NonNull
  public final LinearLayout llBtnZan;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topLeftView1;

  @NonNull
  public final RelativeLayout topRightView1;

  /**
   * tvComment, tvShare and tvZan are RoundTextView; every other tv field is a plain TextView.
   */
  @NonNull
  public final RoundTextView tvComment;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final RoundTextView tvShare;

  @NonNull
  public final TextView tvUserAuthInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final RoundTextView tvZan;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, and many share a
   * type. Swapping two LinearLayout or TextView arguments therefore still compiles but wires the
   * wrong views. FragmentMineBindingImpl passes them by position, starting with bannerView from
   * slot 29.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, BannerViewPager bannerView1, ImageView ivMine,
      ImageView ivMineSet, ImageView ivMineSet1, RoundedImageView ivUserHead,
      CircleImageView ivUserHead1, ImageView ivUserType, LinearLayout linearAboutUs,
      LinearLayout linearBlackList, LinearLayout linearFans, LinearLayout linearFeedBack,
      LinearLayout linearFollow, LinearLayout linearMineGivePraise, LinearLayout linearMyDraft,
      LinearLayout linearMyShop, LinearLayout linearMyShop1, RoundLinearLayout linearNumInfo,
      LinearLayout linearPrivacy, LinearLayout linearScan, LinearLayout linearUserInfo,
      LinearLayout llBtnBrowse, LinearLayout llBtnColl, LinearLayout llBtnComment,
      LinearLayout llBtnMyAuth, LinearLayout llBtnPayList, LinearLayout llBtnShare,
      LinearLayout llBtnZan, LinearLayout llTop1, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView, RelativeLayout topLeftView1, RelativeLayout topRightView1,
      RoundTextView tvComment, TextView tvFansNum, TextView tvFollowNum, TextView tvScan,
      RoundTextView tvShare, TextView tvUserAuthInfo, TextView tvUserName, TextView tvUserName1,
      TextView tvUserPhone, RoundTextView tvZan) {
    // _localFieldCount sizes ViewDataBinding's observed-field tracking; FragmentMineBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.bannerView1 = bannerView1;
    this.ivMine = ivMine;
    this.ivMineSet = ivMineSet;
    this.ivMineSet1 = ivMineSet1;
    this.ivUserHead = ivUserHead;
    this.ivUserHead1 = ivUserHead1;
    this.ivUserType = ivUserType;
    this.linearAboutUs = linearAboutUs;
    this.linearBlackList = linearBlackList;
    this.linearFans = linearFans;
    this.linearFeedBack = linearFeedBack;
    this.linearFollow = linearFollow;
    this.linearMineGivePraise = linearMineGivePraise;
    this.linearMyDraft = linearMyDraft;
    this.linearMyShop = linearMyShop;
    this.linearMyShop1 = linearMyShop1;
    this.linearNumInfo = linearNumInfo;
    this.linearPrivacy = linearPrivacy;
    this.linearScan = linearScan;
    this.linearUserInfo = linearUserInfo;
    this.llBtnBrowse = llBtnBrowse;
    this.llBtnColl = llBtnColl;
    this.llBtnComment = llBtnComment;
    this.llBtnMyAuth = llBtnMyAuth;
    this.llBtnPayList = llBtnPayList;
    this.llBtnShare = llBtnShare;
    this.llBtnZan = llBtnZan;
    this.llTop1 = llTop1;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.topLeftView1 = topLeftView1;
    this.topRightView1 = topRightView1;
    this.tvComment = tvComment;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvScan = tvScan;
    this.tvShare = tvShare;
    this.tvUserAuthInfo = tvUserAuthInfo;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
    this.tvUserPhone = tvUserPhone;
    this.tvZan = tvZan;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below with the default component, so there is no parent
    // and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given with attachToRoot false, it only supplies layout params for the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is fixed to null and attach to false, the caller must add getRoot() to a parent
    // itself.
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_mine, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from.
    return (FragmentMineBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine);
  }
}
