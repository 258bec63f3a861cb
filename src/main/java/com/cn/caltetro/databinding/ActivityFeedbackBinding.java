/*
 * Holds typed references to the views of the activity_feedback layout and creates them in one of
 * two ways: by inflating that layout, or by binding a view already inflated from it. Every public
 * factory ends in one of two deprecated overloads that take an explicit binding component. The
 * other overloads pass DataBindingUtil's default component. A concrete subclass finds the views in
 * the tree and hands them to the constructor.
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * The included top bar is exposed as its own binding rather than as a plain view, so its views
   * are reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final TextView tvFeedbackNum;

  @NonNull
  public final TextView tvGoToFeedback;

  /**
   * Subclasses pass the views in field order. _localFieldCount goes to ViewDataBinding and tells
   * it how many observable fields the subclass tracks.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, TextView tvFeedbackNum, TextView tvGoToFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.tvFeedbackNum = tvFeedbackNum;
    this.tvGoToFeedback = tvGoToFeedback;
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFeedbackBinding)inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return (ActivityFeedbackBinding)inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }
}
