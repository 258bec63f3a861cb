/*
 * Holds the binding of the activity_notice_result layout: a nested binding for the included top
 * bar, four TextViews, and static bind and inflate entry points. The entry points without a
 * component argument use the default component from DataBindingUtil, and the deprecated overloads
 * pass R.layout.activity_notice_result to the base methods and cast the result.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public abstract class ActivityNoticeResultBinding extends ViewDataBinding {

  /**
   * A whole binding rather than a view, because the layout includes activity_top_bar; the bar's
   * views are reached through this object's own fields.
   */
  @NonNull
  public final ActivityTopBarBinding bar;

  @NonNull
  public final TextView dealComment;

  @NonNull
  public final TextView dealResult;

  @NonNull
  public final TextView reportComment;

  @NonNull
  public final TextView reportUserId;

  /**
   * The subclass passes the included binding and the views already cast, in this order; since the
   * four TextViews share a type, a reordering would still compile.
   */
  public ActivityNoticeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTopBarBinding bar, TextView dealComment, TextView dealResult,
      TextView reportComment, TextView reportUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.dealComment = dealComment;
    this.dealResult = dealResult;
    this.reportComment = reportComment;
    this.reportUserId = reportUserId;
  }

  /**
   * Uses the default component, null unless one was set.
   */
  public static ActivityNoticeResultBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; root also supplies layout
   * params when given.
   */
  @NonNull
  public static ActivityNoticeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning a binding made for activity_notice_result.
   */
  @Deprecated
  public static ActivityNoticeResultBinding bind(@NonNull View root, @Nullable Object component) {
    return (ActivityNoticeResultBinding)bind(component, root, R.layout.activity_notice_result);
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNoticeResultBinding)inflateInternal(inflater, R.layout.activity_notice_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ActivityNoticeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, matching the no-parent overload.
   */
  @Deprecated
  @NonNull
  public static ActivityNoticeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNoticeResultBinding)inflateInternal(inflater, R.layout.activity_notice_result, null, false, component);
  }
}
