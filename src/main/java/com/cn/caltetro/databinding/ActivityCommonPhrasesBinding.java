/*
 * Gives typed access to the views of the activity_common_phrases layout, including a
 * SmartRefreshLayout and a RecyclerView, as final fields that a subclass constructor fills once.
 * Instances come from the data binding runtime: the inflate overloads inflate this layout, and the
 * bind overloads wrap a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil's default component to the @Deprecated overload that takes one, which
 * casts the runtime's result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommonPhrasesBinding extends ViewDataBinding {
  public final ImageView imgBtnDing;

  public final ImageView ivTopLeft;

  public final LinearLayout linearBar;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout relativeBar;

  public final RelativeLayout relativeTopLeft;

  public final RelativeLayout relativeTopRight;

  public final RecyclerView rvList;

  public final TextView tvTopRight;

  public final TextView tvTopTitle;

  public ActivityCommonPhrasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtnDing, ImageView ivTopLeft, LinearLayout linearBar,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeBar,
      RelativeLayout relativeTopLeft, RelativeLayout relativeTopRight, RecyclerView rvList,
      TextView tvTopRight, TextView tvTopTitle) {
    // The parent constructor records the binding component, the root view and the local field
    // count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDing = imgBtnDing;
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.rvList = rvList;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ActivityCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the view is inflated with a null parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and both name activity_common_phrases,
    // so the cast matches the layout.
    return (ActivityCommonPhrasesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_phrases, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommonPhrasesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_phrases, null, false, component);
  }

  public static ActivityCommonPhrasesBinding bind(@NonNull View view) {
    // Uses the default component and relies on the layout id in the next overload to pick this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonPhrasesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonPhrasesBinding)ViewDataBinding.bind(component, view, R.layout.activity_common_phrases);
  }
}
