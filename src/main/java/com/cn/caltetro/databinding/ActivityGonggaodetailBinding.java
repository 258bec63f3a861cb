/*
 * Typed view holder for the activity_gonggaodetail layout: an included top bar exposed as its own
 * binding, two TextViews, and a WebView from com.tencent.smtt.sdk rather than android.webkit. The
 * no-component factories pass DataBindingUtil's default component to the deprecated overloads.
 * Those overloads bind or inflate with R.layout.activity_gonggaodetail and cast the result. A
 * subclass finds the views and supplies them to the constructor.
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
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityGonggaodetailBinding extends ViewDataBinding {
  /**
   * Child binding for activity_top_bar; the bar's views are reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding bar;

  @NonNull
  public final TextView openTime;

  /**
   * Typed as the com.tencent.smtt.sdk WebView, so callers use that class's API and not
   * android.webkit.WebView's.
   */
  @NonNull
  public final WebView reportComment;

  @NonNull
  public final TextView reportUserId;

  /**
   * Parameters follow field order. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  public ActivityGonggaodetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding bar, TextView openTime, WebView reportComment, TextView reportUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.openTime = openTime;
    this.reportComment = reportComment;
    this.reportUserId = reportUserId;
  }

  public static ActivityGonggaodetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGonggaodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGonggaodetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns what ViewDataBinding.bind yields for this layout id, cast to this type.
    return (ActivityGonggaodetailBinding)bind(component, view, R.layout.activity_gonggaodetail);
  }

  @Deprecated
  @NonNull
  public static ActivityGonggaodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGonggaodetailBinding)inflateInternal(inflater, R.layout.activity_gonggaodetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGonggaodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGonggaodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return (ActivityGonggaodetailBinding)inflateInternal(inflater, R.layout.activity_gonggaodetail, null, false, component);
  }
}
