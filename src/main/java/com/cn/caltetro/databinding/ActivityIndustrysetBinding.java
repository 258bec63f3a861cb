/*
 * Typed view holder for activity_industryset: an EditText etSearch, a SmartRefreshLayout, a
 * RecyclerView rvListSearch, an ImageView, a RoundLinearLayout and a TextView. Instances come from
 * inflating that layout or from binding a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones. Those give
 * R.layout.activity_industryset to ViewDataBinding and cast the result. A subclass finds the views
 * and hands them to the constructor.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityIndustrysetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * Typed as SmartRefreshLayout, so its refresh API is reachable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvListSearch;

  @NonNull
  public final ImageView topLeftImage;

  /**
   * Typed as a RoundLinearLayout, not a TextView, so TextView methods are not available on it.
   */
  @NonNull
  public final RoundLinearLayout tvBtnSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * The parameters follow the alphabetical field order. A subclass must pass each located view to
   * the parameter of the same role.
   */
  public ActivityIndustrysetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, SmartRefreshLayout refreshLayout, RecyclerView rvListSearch,
      ImageView topLeftImage, RoundLinearLayout tvBtnSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvListSearch = rvListSearch;
    this.topLeftImage = topLeftImage;
    this.tvBtnSearch = tvBtnSearch;
    this.tvSearch = tvSearch;
  }

  public static ActivityIndustrysetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIndustrysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndustrysetBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns what ViewDataBinding.bind yields for this layout id, cast to this type.
    return (ActivityIndustrysetBinding)bind(component, view, R.layout.activity_industryset);
  }

  @Deprecated
  @NonNull
  public static ActivityIndustrysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return (ActivityIndustrysetBinding)inflateInternal(inflater, R.layout.activity_industryset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndustrysetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndustrysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root comes back detached and its layout_ attributes are
    // not resolved against a container.
    return (ActivityIndustrysetBinding)inflateInternal(inflater, R.layout.activity_industryset, null, false, component);
  }
}
