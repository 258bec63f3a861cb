/*
 * Holds typed references to the views of the fragment_company_info layout and provides static
 * factories that build this binding. A factory either inflates that layout or binds a view tree
 * already inflated from it. Every factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.fragment_company_info. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass locates each view and hands it
 * to the constructor, which stores it in a final field, so the references stay fixed for the life
 * of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.flyco.roundview.RoundLinearLayout;

/**
 * Abstract, so the dirty-flag and rebind handling lives in a subclass, while callers hold this
 * type and reach the views through its public fields.
 */
public abstract class FragmentCompanyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout linearBossVideo;

  @NonNull
  public final LinearLayout linearCompanyCert;

  @NonNull
  public final LinearLayout linearCompanyDesc;

  @NonNull
  public final LinearLayout linearCompanyHonor;

  @NonNull
  public final LinearLayout linearCompanyImg;

  /**
   * Typed as RoundLinearLayout from com.flyco.roundview rather than a plain LinearLayout, so code
   * that needs that class's own methods can use the field without a cast.
   */
  @NonNull
  public final RoundLinearLayout linearCompanyInfo;

  @NonNull
  public final LinearLayout linearCompanyVideo;

  @NonNull
  public final LinearLayout linearDy;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final LinearLayout linearMail;

  @NonNull
  public final LinearLayout linearWeb;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recyclerBossVideo;

  @NonNull
  public final RecyclerView recyclerCompanyCert;

  @NonNull
  public final RecyclerView recyclerCompanyHonor;

  @NonNull
  public final RecyclerView recyclerCompanyImg;

  @NonNull
  public final RecyclerView recyclerCompanyVideo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDy;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvNetError1;

  @NonNull
  public final TextView tvWeb;

  /**
   * Views arrive in alphabetical order of field name. Many parameters share a type: eleven
   * LinearLayouts, five RecyclerViews and seven TextViews. A caller that swaps two of the same
   * type still compiles but wires the wrong view into a field.
   */
  public FragmentCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgError, LinearLayout linearBossVideo, LinearLayout linearCompanyCert,
      LinearLayout linearCompanyDesc, LinearLayout linearCompanyHonor,
      LinearLayout linearCompanyImg, RoundLinearLayout linearCompanyInfo,
      LinearLayout linearCompanyVideo, LinearLayout linearDy, LinearLayout linearError,
      LinearLayout linearMail, LinearLayout linearWeb, LinearLayout llLayout,
      RecyclerView recyclerBossVideo, RecyclerView recyclerCompanyCert,
      RecyclerView recyclerCompanyHonor, RecyclerView recyclerCompanyImg,
      RecyclerView recyclerCompanyVideo, NestedScrollView scrollView, TextView tvAddress,
      TextView tvCompanyDesc, TextView tvCompanyName, TextView tvDy, TextView tvMail,
      TextView tvNetError1, TextView tvWeb) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass in this
    // document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
    this.linearBossVideo = linearBossVideo;
    this.linearCompanyCert = linearCompanyCert;
    this.linearCompanyDesc = linearCompanyDesc;
    this.linearCompanyHonor = linearCompanyHonor;
    this.linearCompanyImg = linearCompanyImg;
    this.linearCompanyInfo = linearCompanyInfo;
    this.linearCompanyVideo = linearCompanyVideo;
    this.linearDy = linearDy;
    this.linearError = linearError;
    this.linearMail = linearMail;
    this.linearWeb = linearWeb;
    this.llLayout = llLayout;
    this.recyclerBossVideo = recyclerBossVideo;
    this.recyclerCompanyCert = recyclerCompanyCert;
    this.recyclerCompanyHonor = recyclerCompanyHonor;
    this.recyclerCompanyImg = recyclerCompanyImg;
    this.recyclerCompanyVideo = recyclerCompanyVideo;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvDy = tvDy;
    this.tvMail = tvMail;
    this.tvNetError1 = tvNetError1;
    this.tvWeb = tvWeb;
  }

  /**
   * Binds a view already inflated from fragment_company_info, using whatever default component is
   * set on DataBindingUtil.
   */
  public static FragmentCompanyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root supplies the layout parameters and attachToRoot decides whether
   * the new view is also added to root.
   */
  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the cast assumes the
    // view was inflated from fragment_company_info.
    return (FragmentCompanyInfoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_company_info);
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding in one step, with the given parent handling and
    // component.
    return (FragmentCompanyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_company_info,
        root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not
   * attached; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the one-argument overload but with an explicit component.
    return (FragmentCompanyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_company_info,
        null, false, component);
  }
}
