/*
 * Gives typed access to eight views of the fragment_msg layout, among them a FrameLayout, a
 * SmartRefreshLayout and several text views. It also has static factories that inflate that layout
 * or wrap a view already inflated from it. The short overloads add
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_msg. The constructor stores each view once in a
 * final field.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameConversation;

  /**
   * imUnreadBg is a TextView, so it takes text as well as a background.
   */
  @NonNull
  public final TextView imUnreadBg;

  @NonNull
  public final LinearLayout linearSystemMsg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlUnreadLayout;

  /**
   * topRightImage is the only ImageView in this binding.
   */
  @NonNull
  public final ImageView topRightImage;

  @NonNull
  public final TextView tvKickedOffline;

  @NonNull
  public final TextView tvSystemMsg;

  /**
   * Parameters follow the field names alphabetically. imUnreadBg, tvKickedOffline and tvSystemMsg
   * are all TextView, so swapping them still compiles but wires the wrong views.
   */
  public FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameConversation, TextView imUnreadBg, LinearLayout linearSystemMsg,
      SmartRefreshLayout refreshLayout, RelativeLayout rlUnreadLayout, ImageView topRightImage,
      TextView tvKickedOffline, TextView tvSystemMsg) {
    // _localFieldCount sizes ViewDataBinding's observed-field tracking for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameConversation = frameConversation;
    this.imUnreadBg = imUnreadBg;
    this.linearSystemMsg = linearSystemMsg;
    this.refreshLayout = refreshLayout;
    this.rlUnreadLayout = rlUnreadLayout;
    this.topRightImage = topRightImage;
    this.tvKickedOffline = tvKickedOffline;
    this.tvSystemMsg = tvSystemMsg;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below with the default component, so there is no parent
    // and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given with attachToRoot false, it only supplies layout params for the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is fixed to null and attach to false, the caller must add getRoot() to a parent
    // itself.
    return (FragmentMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  public static FragmentMsgBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_msg, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from.
    return (FragmentMsgBinding) ViewDataBinding.bind(component, view, R.layout.fragment_msg);
  }
}
