/*
 * Bundles the views of the activity_companyset layout, among them an EditText, a
 * SmartRefreshLayout, a RecyclerView and a RoundLinearLayout, as final fields that a subclass
 * constructor sets once. The static inflate and bind methods call the data binding runtime with
 * R.layout.activity_companyset and cast its result. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the @Deprecated ones that take it.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCompanysetBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final ImageView imgBtnLeft;

  public final ImageView imgError;

  public final ImageView imgSearchHi;

  public final LinearLayout llLayout;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvListSearch;

  public final TextView tvBtnRight;

  /**
   * Typed as a RoundLinearLayout despite the tv prefix, so code using it cannot call TextView
   * methods on it.
   */
  public final RoundLinearLayout tvBtnSearch;

  public final TextView tvNetError;

  public ActivityCompanysetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgBtnLeft, ImageView imgError, ImageView imgSearchHi,
      LinearLayout llLayout, SmartRefreshLayout refreshLayout, RecyclerView rvListSearch,
      TextView tvBtnRight, RoundLinearLayout tvBtnSearch, TextView tvNetError) {
    // Sets up the base binding first; the ten view fields are assigned after this and stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBtnLeft = imgBtnLeft;
    this.imgError = imgError;
    this.imgSearchHi = imgSearchHi;
    this.llLayout = llLayout;
    this.refreshLayout = refreshLayout;
    this.rvListSearch = rvListSearch;
    this.tvBtnRight = tvBtnRight;
    this.tvBtnSearch = tvBtnSearch;
    this.tvNetError = tvNetError;
  }

  @NonNull
  public static ActivityCompanysetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCompanysetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_companyset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCompanysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the result is detached and gets no layout
    // parameters from a parent.
    return (ActivityCompanysetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_companyset, null, false, component);
  }

  public static ActivityCompanysetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanysetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding the runtime creates for the view before the
    // cast.
    return (ActivityCompanysetBinding)ViewDataBinding.bind(component, view, R.layout.activity_companyset);
  }
}
