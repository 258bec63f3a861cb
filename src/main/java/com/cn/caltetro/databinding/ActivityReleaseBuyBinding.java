/*
 * Abstract data-binding class for the activity_release_buy layout. It holds typed references to
 * its form inputs, containers, scroll view, picture list and text views, plus the nested top-bar
 * binding. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_release_buy. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A
 * subclass supplies every field through the constructor in the order of its parameters.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityReleaseBuyBinding extends ViewDataBinding {
  /**
   * Typed as EditText, so its text can be read and edited directly.
   */
  @NonNull
  public final EditText deviceNum;

  @NonNull
  public final EditText edDetail;

  @NonNull
  public final EditText etBudgetname1;

  @NonNull
  public final EditText etBudgetname2;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPpname;

  /**
   * Child binding for the included top-bar layout, with its own views and rebind cycle, not a
   * plain view.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * Typed as a RelativeLayout, not a LinearLayout; a cast to another type would fail.
   */
  @NonNull
  public final RelativeLayout linearTips;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llTrade;

  /**
   * The scrolling container in this layout.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  /**
   * RecyclerView reference only; its adapter and layout manager must be attached by the caller.
   */
  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTradeEd;

  /**
   * Parameters follow field declaration order, not the binding-slot order used by the Impl, so
   * callers must match each argument by type and position.
   */
  public ActivityReleaseBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText deviceNum, EditText edDetail, EditText etBudgetname1, EditText etBudgetname2,
      EditText etName, EditText etPpname, ActivityTopBarBinding includeBar,
      LinearLayout linearBottom, RelativeLayout linearTips, LinearLayout llBrand,
      LinearLayout llTrade, NestedScrollView nestScrollView, RecyclerView recyclerPic,
      TextView tvAmount, TextView tvNumber, TextView tvRelease, TextView tvTips,
      TextView tvTradeEd) {
    // _localFieldCount sizes the observable slots ViewDataBinding tracks; the shown Impl passes 1,
    // for includeBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNum = deviceNum;
    this.edDetail = edDetail;
    this.etBudgetname1 = etBudgetname1;
    this.etBudgetname2 = etBudgetname2;
    this.etName = etName;
    this.etPpname = etPpname;
    this.includeBar = includeBar;
    this.linearBottom = linearBottom;
    this.linearTips = linearTips;
    this.llBrand = llBrand;
    this.llTrade = llTrade;
    this.nestScrollView = nestScrollView;
    this.recyclerPic = recyclerPic;
    this.tvAmount = tvAmount;
    this.tvNumber = tvNumber;
    this.tvRelease = tvRelease;
    this.tvTips = tvTips;
    this.tvTradeEd = tvTradeEd;
  }

  @NonNull
  public static ActivityReleaseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReleaseBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseBuyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the data-binding library build the binding for an existing view tree; the
    // cast assumes that view came from activity_release_buy.
    return (ActivityReleaseBuyBinding)bind(bindingComponent, view, R.layout.activity_release_buy);
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return (ActivityReleaseBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_release_buy, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root with attachToRoot false yields a detached tree; the caller must add getRoot() to a
    // parent.
    return (ActivityReleaseBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_release_buy, null, false, bindingComponent);
  }

  public static ActivityReleaseBuyBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
