/*
 * Holds typed references to the views of the activity_chat_set layout and creates instances
 * through the data binding runtime. The inflate overloads inflate that layout, and the bind
 * overloads attach to a view already inflated from it. The shorter overloads supply
 * DataBindingUtil's default component and delegate to the longer ones, which cast the runtime's
 * result to this type. The class is abstract, so a subclass constructor fills the final view
 * fields once and they never change afterward.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityChatSetBinding extends ViewDataBinding {
  public final ImageView imgIsStart;

  /**
   * The top bar comes from an included layout, so it is exposed as that layout's own binding
   * rather than as a view, and unlike the other fields it carries a non-null annotation.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  public final RoundedImageView ivUserHead;

  public final LinearLayout llAudioCall;

  public final LinearLayout llJubao;

  public final LinearLayout llVideoCall;

  public final Switch sN1;

  public final Switch swBlacklist;

  public final Switch swZhiding;

  public final TextView tvCompanyName;

  public final TextView tvUserName;

  public ActivityChatSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIsStart, ActivityTopBarBinding includeBar, RoundedImageView ivUserHead,
      LinearLayout llAudioCall, LinearLayout llJubao, LinearLayout llVideoCall, Switch sN1,
      Switch swBlacklist, Switch swZhiding, TextView tvCompanyName, TextView tvUserName) {
    // The local field count tells the base class how many observed fields the subclass tracks; the
    // view fields are assigned only after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIsStart = imgIsStart;
    this.includeBar = includeBar;
    this.ivUserHead = ivUserHead;
    this.llAudioCall = llAudioCall;
    this.llJubao = llJubao;
    this.llVideoCall = llVideoCall;
    this.sN1 = sN1;
    this.swBlacklist = swBlacklist;
    this.swZhiding = swZhiding;
    this.tvCompanyName = tvCompanyName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and false, so the
    // returned root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChatSetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChatSetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_set, null, false, component);
  }

  public static ActivityChatSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the runtime produces for the view; the layout id ties that lookup to
    // activity_chat_set.
    return (ActivityChatSetBinding)ViewDataBinding.bind(component, view, R.layout.activity_chat_set);
  }
}
