/*
 * Holds typed references to the views of the activity_search layout, so callers use fields instead
 * of looking views up by id. The concrete subclass, such as ActivitySearchBindingImpl, resolves
 * the views and passes them to the constructor, which stores each one in its final field. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_search, and both
 * bind overloads end in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated component-taking versions do the actual
 * work.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because it never finds views itself; a subclass maps the inflated hierarchy and hands
 * every view to the constructor below.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBtnDelete;

  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSynthesize;

  @NonNull
  public final LinearLayout linearBrand;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearScreen;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout linearSearchScreen;

  @NonNull
  public final LinearLayout linearSynthesize;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llT;

  @NonNull
  public final FrameLayout mycontainer;

  @NonNull
  public final NestedScrollView nsview;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeList;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvGoMain;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSynthesize;

  @NonNull
  public final View viewScreenDivider;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View zhezhao;

  /**
   * Parameters are taken by position, so the caller must pass views in exactly this order;
   * swapping two of the same type, for example ivBrand and ivLocation, would still compile but
   * would put each view in the other's field.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgBtnDelete, ImageView imgBtnDing, ImageView imgError,
      ImageView ivBack, ImageView ivBrand, ImageView ivLocation, ImageView ivScreen,
      ImageView ivSynthesize, LinearLayout linearBrand, LinearLayout linearLocation,
      LinearLayout linearScreen, LinearLayout linearSearch, LinearLayout linearSearchScreen,
      LinearLayout linearSynthesize, LinearLayout ll2, LinearLayout llLike, LinearLayout llNodata,
      LinearLayout llT, FrameLayout mycontainer, NestedScrollView nsview,
      RecyclerView recyclerRecommend, SmartRefreshLayout refreshLayout, RelativeLayout relativeList,
      RelativeLayout relativeSearch, RecyclerView rvLike, RecyclerView rvList,
      RecyclerView rvTags, TextView tvBrand, TextView tvGoMain, TextView tvLocation,
      TextView tvNetError, TextView tvRecommend, TextView tvScreen, TextView tvSearch,
      TextView tvSynthesize, View viewScreenDivider, View viewTop, View zhezhao) {
    // The superclass keeps the component, the root view and the count of observed local fields;
    // ActivitySearchBindingImpl passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBtnDelete = imgBtnDelete;
    this.imgBtnDing = imgBtnDing;
    this.imgError = imgError;
    this.ivBack = ivBack;
    this.ivBrand = ivBrand;
    this.ivLocation = ivLocation;
    this.ivScreen = ivScreen;
    this.ivSynthesize = ivSynthesize;
    this.linearBrand = linearBrand;
    this.linearLocation = linearLocation;
    this.linearScreen = linearScreen;
    this.linearSearch = linearSearch;
    this.linearSearchScreen = linearSearchScreen;
    this.linearSynthesize = linearSynthesize;
    this.ll2 = ll2;
    this.llLike = llLike;
    this.llNodata = llNodata;
    this.llT = llT;
    this.mycontainer = mycontainer;
    this.nsview = nsview;
    this.recyclerRecommend = recyclerRecommend;
    this.refreshLayout = refreshLayout;
    this.relativeList = relativeList;
    this.relativeSearch = relativeSearch;
    this.rvLike = rvLike;
    this.rvList = rvList;
    this.rvTags = rvTags;
    this.tvBrand = tvBrand;
    this.tvGoMain = tvGoMain;
    this.tvLocation = tvLocation;
    this.tvNetError = tvNetError;
    this.tvRecommend = tvRecommend;
    this.tvScreen = tvScreen;
    this.tvSearch = tvSearch;
    this.tvSynthesize = tvSynthesize;
    this.viewScreenDivider = viewScreenDivider;
    this.viewTop = viewTop;
    this.zhezhao = zhezhao;
  }

  /**
   * The parent is used for layout parameters and, when attachToRoot is true, the new hierarchy is
   * also added to it, following LayoutInflater rules.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation that has a parent ends here, with the layout id fixed to activity_search.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the hierarchy is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make this the detached form of the call above.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of an activity_search hierarchy.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on activity_search resolving to this binding type inside
    // ViewDataBinding.bind.
    return (ActivitySearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_search);
  }
}
