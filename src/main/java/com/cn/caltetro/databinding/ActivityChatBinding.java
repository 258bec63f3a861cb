/*
 * Declares typed fields for activity_chat's views and the static factories that inflate or bind
 * that layout. One field, includeBar, is itself a binding (ActivityTopBarBinding) for an included
 * top-bar layout rather than a plain view. The inflate and bind overloads pass DataBindingUtil's
 * default component to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_chat.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyView;
    /**
     * A nested binding, not a view; the bar's own views are reached through its fields, and the
     * subclass ties its rebinds and lifecycle to this binding.
     */
    @NonNull
    public final ActivityTopBarBinding includeBar;
    @NonNull
    public final ImageView ivCloseTips;
    @NonNull
    public final RelativeLayout linearTips;
    @NonNull
    public final TextView tvTips;
    /**
     * Arguments are stored in this order; _localFieldCount counts watched fields, which is 1 in
     * ActivityChatBindingImpl because it watches includeBar.
     */
    public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout emptyView
        , ActivityTopBarBinding includeBar
        , ImageView ivCloseTips
        , RelativeLayout linearTips
        , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.includeBar = includeBar;
        this.ivCloseTips = ivCloseTips;
        this.linearTips = linearTips;
        this.tvTips = tvTips;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and may be null.
     */
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }
    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component first and the layout id last, so the result is cast to this type.
        return (ActivityChatBinding)ViewDataBinding.bind(component, view, R.layout.activity_chat);
    }
}
