/*
 * Exposes the views of activity_release_feedback as final fields, with the included top bar held
 * as a nested ActivityTopBarBinding. Its static inflate and bind entry points call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_release_feedback,
 * and use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;

public abstract class ActivityReleaseFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final EditText etContent;

  /**
   * A child binding rather than a view; the top bar's own views are reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvListPic;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores the root and each reference as given. ActivityReleaseFeedbackBindingImpl passes a local
   * field count of 1 here for the observed includeBar.
   */
  public ActivityReleaseFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ActivityTopBarBinding includeBar,
      LinearLayout llBottom, RecyclerView rvListPic, TextView tvNumber, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.includeBar = includeBar;
    this.llBottom = llBottom;
    this.rvListPic = rvListPic;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityReleaseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the overload it calls inflates with root null and attachToRoot
    // false, so the root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReleaseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this layout id is not an
    // ActivityReleaseFeedbackBinding.
    return (ActivityReleaseFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_release_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityReleaseFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_release_feedback, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from activity_release_feedback.
   */
  public static ActivityReleaseFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleaseFeedbackBinding) ViewDataBinding.bind(component, view, R.layout.activity_release_feedback);
  }
}
