/*
 * Gives typed, non-null handles to the views of the activity_jubaoresult layout: five TextViews
 * plus the binding of the included top bar. A caller gets an instance in one of two ways. It can
 * inflate the layout through an inflate overload, or attach to a view that was already inflated
 * through bind. The concrete subclass fills the fields from the views it maps.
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

public abstract class ActivityJubaoresultBinding extends ViewDataBinding {
  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView dealComment;

  @NonNull
  public final TextView dealResult;

  /**
   * Holds the included top bar's own binding rather than a plain view, so the bar's views are
   * reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView reportComment;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the subclass passes
   * 1 so the included bar can be watched.
   */
  public ActivityJubaoresultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createDate, TextView dealComment, TextView dealResult,
      ActivityTopBarBinding includeBar, TextView reason, TextView reportComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDate = createDate;
    this.dealComment = dealComment;
    this.dealResult = dealResult;
    this.includeBar = includeBar;
    this.reason = reason;
    this.reportComment = reportComment;
  }

  @NonNull
  public static ActivityJubaoresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJubaoresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters. The cast holds because this layout resource maps to this binding type.
    return (ActivityJubaoresultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_jubaoresult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJubaoresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJubaoresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return (ActivityJubaoresultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_jubaoresult, null, false, component);
  }

  public static ActivityJubaoresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJubaoresultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_jubaoresult; the cast relies on that.
    return (ActivityJubaoresultBinding)ViewDataBinding.bind(component, view, R.layout.activity_jubaoresult);
  }
}
