/*
 * Declares the typed view holder for the activity_my_follow layout: two RecyclerViews inside a
 * SmartRefreshLayout and NestedScrollView, a LinearLayout, a TextView, an ImageView and the
 * included top bar binding. Static factories inflate R.layout.activity_my_follow or bind an
 * existing tree through ViewDataBinding's inflateInternal or bind and cast the result to this
 * type. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the matching
 * overload that takes a component.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * DataBinding 基类
 */
public abstract class ActivityMyFollowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBtnDing;
    /**
     * Child binding for the included activity_top_bar layout. Its views are reached through its
     * own fields.
     */
    @NonNull
    public final com.cn.caltetro.databinding.ActivityTopBarBinding includeBar;
    @NonNull
    public final LinearLayout linearInterested;
    @NonNull
    public final RecyclerView recyclerFollow;
    @NonNull
    public final RecyclerView recyclerInterested;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvLookMore;
    /** Bind view的构造函数 */
    public ActivityMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBtnDing
        , com.cn.caltetro.databinding.ActivityTopBarBinding includeBar
        , LinearLayout linearInterested
        , RecyclerView recyclerFollow
        , RecyclerView recyclerInterested
        , SmartRefreshLayout refreshLayout
        , NestedScrollView scrollView
        , TextView tvLookMore
    ) {
        // A local field count of 1 covers includeBar at observed slot 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBtnDing = imgBtnDing;
        this.includeBar = includeBar;
        this.linearInterested = linearInterested;
        this.recyclerFollow = recyclerFollow;
        this.recyclerInterested = recyclerInterested;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.tvLookMore = tvLookMore;
    }

    /**
     * Binds a tree already inflated from activity_my_follow, passing the default component.
     */
    public static ActivityMyFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * parent provides layout params for the root even when attachToParent is false.
     */
    @NonNull
    public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base binding type, so the result is cast to this class.
        return (ActivityMyFollowBinding)bind(component, view, R.layout.activity_my_follow);
    }

    @Deprecated
    @NonNull
    public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // Both parent-taking inflate overloads end here. inflateInternal inflates the layout and
        // binds the new tree.
        return (ActivityMyFollowBinding)inflateInternal(inflater, R.layout.activity_my_follow, parent, attachToParent, component);
    }

    /**
     * Forwards to the component overload below, which inflates with a null parent and
     * attachToParent false.
     */
    @NonNull
    public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root's layout_ attributes yield no LayoutParams, so params must
        // come from the caller when the root is attached.
        return (ActivityMyFollowBinding)inflateInternal(inflater, R.layout.activity_my_follow, null, false, component);
    }
}
