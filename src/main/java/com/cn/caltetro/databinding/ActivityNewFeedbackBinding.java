/*
 * Holds typed references to the views of the activity_new_feedback layout, along with static bind
 * and inflate entry points. The entry points without a component argument look up the default
 * component in DataBindingUtil and forward to the deprecated overloads. Those overloads pass
 * R.layout.activity_new_feedback to the ViewDataBinding base methods and cast the result. The
 * constructor assigns every final field once from views the subclass has already located.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;

public abstract class ActivityNewFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final EditText edDetail;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The androidx NestedScrollView, not the platform ScrollView, so nested-scrolling calls go
   * through the androidx API.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerviewPic;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRelease;

  /**
   * Despite its prefix this field is an ImageView, so it takes image calls, not setText.
   */
  @NonNull
  public final ImageView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The view parameters must stay in step with the casts in the subclass's super call; swapping
   * two parameters of the same type, such as the three RelativeLayouts, would compile but assign
   * the wrong views.
   */
  public ActivityNewFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDetail, ImageView ivAddImg, ImageView ivTopLeft, LinearLayout linearBar,
      LinearLayout llBottom, NestedScrollView nestScrollView, RecyclerView recyclerviewPic,
      RelativeLayout relativeBar, RelativeLayout relativeTopLeft, RelativeLayout relativeTopRight,
      TextView tvNumber, TextView tvRelease, ImageView tvTopRight, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.ivAddImg = ivAddImg;
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.llBottom = llBottom;
    this.nestScrollView = nestScrollView;
    this.recyclerviewPic = recyclerviewPic;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.tvNumber = tvNumber;
    this.tvRelease = tvRelease;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Uses the default component, which is null unless one was set, and expects root to be an
   * inflated tree of this layout.
   */
  public static ActivityNewFeedbackBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params when given; attachToRoot decides whether the inflated tree is also
   * added to root.
   */
  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning a binding made for activity_new_feedback, the
   * layout id passed in.
   */
  @Deprecated
  public static ActivityNewFeedbackBinding bind(@NonNull View root, @Nullable Object component) {
    return (ActivityNewFeedbackBinding)bind(component, root, R.layout.activity_new_feedback);
  }

  /**
   * inflateInternal inflates the layout and builds its binding in one step, so every field of the
   * result is set.
   */
  @Deprecated
  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewFeedbackBinding)inflateInternal(inflater, R.layout.activity_new_feedback, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, matching the no-parent overload above.
   */
  @Deprecated
  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNewFeedbackBinding)inflateInternal(inflater, R.layout.activity_new_feedback, null, false, component);
  }
}
