/*
 * Gives typed access to the views of the activity_msg_notice_result_buy layout, including the
 * nested binding of its included top bar. It also provides static factories that inflate the
 * layout or bind to an existing view tree. Overloads without a component argument look up
 * DataBindingUtil's default component and forward to the overload that takes one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource ID and cast
 * the result. The constructor just stores what it receives, so the calling subclass fixes which
 * view lands in which field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;

public abstract class ActivityMsgNoticeResultBuyBinding extends ViewDataBinding {

  /**
   * A binding object rather than a view: the included layout's own binding, whose root sits inside
   * this layout.
   */
  @NonNull
  public final ActivityTopBarBinding bar;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView dealComment;

  @NonNull
  public final TextView dealResult;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final LinearLayout linearProduct;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView reason;

  /**
   * Only the RecyclerView itself is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final TextView reportUserId;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetError1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it for how many local fields it can
   * observe; every other argument is stored unchanged.
   */
  public ActivityMsgNoticeResultBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTopBarBinding bar, TextView createDate, TextView dealComment,
      TextView dealResult, ImageView imgError, LinearLayout linearError,
      LinearLayout linearProduct, LinearLayout llLayout, TextView reason, RecyclerView recyclerImg,
      TextView reportUserId, TextView tvAddress, TextView tvName, TextView tvNetError1,
      TextView tvNum, TextView tvNum1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.createDate = createDate;
    this.dealComment = dealComment;
    this.dealResult = dealResult;
    this.imgError = imgError;
    this.linearError = linearError;
    this.linearProduct = linearProduct;
    this.llLayout = llLayout;
    this.reason = reason;
    this.recyclerImg = recyclerImg;
    this.reportUserId = reportUserId;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNetError1 = tvNetError1;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
  }

  /**
   * root may be null; attachToRoot controls whether the inflated tree is added to it.
   */
  @NonNull
  public static ActivityMsgNoticeResultBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMsgNoticeResultBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgNoticeResultBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal producing a binding of this type for this layout;
    // anything else throws ClassCastException.
    return (ActivityMsgNoticeResultBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_notice_result_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMsgNoticeResultBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root element's layout params against
    // any parent.
    return (ActivityMsgNoticeResultBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_notice_result_buy, null, false, component);
  }

  /**
   * For a tree already inflated from this layout, starting at its root.
   */
  public static ActivityMsgNoticeResultBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgNoticeResultBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same cast assumption as the inflate overloads, here applied to the result of
    // ViewDataBinding.bind.
    return (ActivityMsgNoticeResultBuyBinding)ViewDataBinding.bind(component, view, R.layout.activity_msg_notice_result_buy);
  }
}
