/*
 * Declares typed, final references to the views of the activity_brand_detail layout, plus the
 * nested binding of its included top bar, which a concrete subclass passes in through the
 * constructor. The static inflate methods create the view tree and its binding in one step through
 * ViewDataBinding.inflateInternal. bind attaches a binding to a view tree that already exists.
 * Both look up the implementation by R.layout.activity_brand_detail, and the shorter overloads
 * only add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.cn.caltetro.utils.view.BrandExpandTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBrandDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * A custom text view type, so the entry handed in for it must be a BrandExpandTextView or the
   * cast that produces it fails with a ClassCastException.
   */
  @NonNull
  public final BrandExpandTextView commentContent;

  @NonNull
  public final ImageView imgBtnDing;

  /**
   * Not a view but the binding of the included top bar, so its own fields and root view are
   * reached through it, for example includeBar.getRoot().
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSynthesize;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearOtherTitle;

  @NonNull
  public final LinearLayout linearScreen;

  @NonNull
  public final LinearLayout linearSearchScreen;

  @NonNull
  public final LinearLayout linearSynthesize;

  @NonNull
  public final LinearLayout llexpand;

  @NonNull
  public final NestedScrollView nestscroll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView topTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSynthesize;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 1,
   * for the top bar. Each other argument is stored unchanged in the field of the same name.
   */
  public ActivityBrandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingLayout, BrandExpandTextView commentContent,
      ImageView imgBtnDing, ActivityTopBarBinding includeBar, ImageView ivLocation,
      ImageView ivScreen, ImageView ivSynthesize, LinearLayout linearLocation,
      LinearLayout linearOtherTitle, LinearLayout linearScreen, LinearLayout linearSearchScreen,
      LinearLayout linearSynthesize, LinearLayout llexpand, NestedScrollView nestscroll,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeList, RecyclerView rvList,
      ImageView topTitle, TextView tvLocation, TextView tvScreen, TextView tvSynthesize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingLayout = collapsingLayout;
    this.commentContent = commentContent;
    this.imgBtnDing = imgBtnDing;
    this.includeBar = includeBar;
    this.ivLocation = ivLocation;
    this.ivScreen = ivScreen;
    this.ivSynthesize = ivSynthesize;
    this.linearLocation = linearLocation;
    this.linearOtherTitle = linearOtherTitle;
    this.linearScreen = linearScreen;
    this.linearSearchScreen = linearSearchScreen;
    this.linearSynthesize = linearSynthesize;
    this.llexpand = llexpand;
    this.nestscroll = nestscroll;
    this.refreshLayout = refreshLayout;
    this.relativeList = relativeList;
    this.rvList = rvList;
    this.topTitle = topTitle;
    this.tvLocation = tvLocation;
    this.tvScreen = tvScreen;
    this.tvSynthesize = tvSynthesize;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the new view as a
   * child. The component is the app-wide default set through DataBindingUtil.setDefaultComponent,
   * or null if none was set.
   */
  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from one and the caller
   * must add it to a container itself.
   */
  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal resolves the layout id to this layout's binding
    // implementation.
    return (ActivityBrandDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_brand_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (ActivityBrandDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_brand_detail, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_brand_detail tree.
   */
  public static ActivityBrandDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrandDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_brand_detail);
  }
}
