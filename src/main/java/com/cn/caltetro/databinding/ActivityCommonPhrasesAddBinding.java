/*
 * Exposes the views of the activity_common_phrases_add layout as final typed fields, which a
 * subclass constructor sets once. The inflate overloads inflate that layout through the data
 * binding runtime, and the bind overloads wrap a view already inflated from it. Each short
 * overload fills in DataBindingUtil's default component and delegates to the @Deprecated form that
 * takes an explicit component, whose result is cast to this type.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public abstract class ActivityCommonPhrasesAddBinding extends ViewDataBinding {
  public final EditText edDetail;

  public final ImageView ivTopLeft;

  public final LinearLayout linearBar;

  public final RelativeLayout relativeBar;

  public final RelativeLayout relativeTopLeft;

  public final TextView tvNumber;

  public final TextView tvTopRight;

  public final TextView tvTopTitle;

  public ActivityCommonPhrasesAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edDetail, ImageView ivTopLeft, LinearLayout linearBar,
      RelativeLayout relativeBar, RelativeLayout relativeTopLeft, TextView tvNumber,
      TextView tvTopRight, TextView tvTopTitle) {
    // Base state is set up before any view field is assigned; the fields never change after this
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.tvNumber = tvNumber;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ActivityCommonPhrasesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonPhrasesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag unchanged; with a non-null parent and false, the
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonPhrasesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommonPhrasesAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_phrases_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonPhrasesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root has no parent and gets no layout parameters
    // from one.
    return (ActivityCommonPhrasesAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_phrases_add, null, false, component);
  }

  public static ActivityCommonPhrasesAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonPhrasesAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_common_phrases_add.
    return (ActivityCommonPhrasesAddBinding)ViewDataBinding.bind(component, view, R.layout.activity_common_phrases_add);
  }
}
