/*
 * Declares typed fields for the views of the activity_buy_list layout, plus static factories that
 * inflate or bind that layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_buy_list and cast the result to this type. A
 * concrete subclass supplies the views through the constructor, and each field is final and set
 * once there.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBuyListBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView imgBtnDing;
    /**
     * Typed as TextView, unlike imgBtnDing, which is an ImageView; callers must treat it as text,
     * not as an image.
     */
    @NonNull
    public final TextView imgBtnDing1;
    @NonNull
    public final ImageView ivBgTop;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivTopLeft;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final LinearLayout linearBottom;
    @NonNull
    public final LinearLayout linearLocation;
    @NonNull
    public final LinearLayout linearScreen;
    @NonNull
    public final LinearLayout linearSearch;
    @NonNull
    public final LinearLayout linearType;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout relativeTopLeft;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvType;
    /**
     * Views arrive in this fixed order and are stored unchanged. A subclass that passes them out
     * of order would put views in the wrong fields. _localFieldCount tells the base class how many
     * observable fields it tracks; ActivityBuyListBindingImpl passes 0.
     */
    public ActivityBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , ImageView imgBtnDing
        , TextView imgBtnDing1
        , ImageView ivBgTop
        , ImageView ivLocation
        , ImageView ivTopLeft
        , ImageView ivType
        , LinearLayout linearBottom
        , LinearLayout linearLocation
        , LinearLayout linearScreen
        , LinearLayout linearSearch
        , LinearLayout linearType
        , SmartRefreshLayout refreshLayout
        , RelativeLayout relativeTopLeft
        , RecyclerView rvList
        , TextView tvLocation
        , TextView tvSearch
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgBtnDing = imgBtnDing;
        this.imgBtnDing1 = imgBtnDing1;
        this.ivBgTop = ivBgTop;
        this.ivLocation = ivLocation;
        this.ivTopLeft = ivTopLeft;
        this.ivType = ivType;
        this.linearBottom = linearBottom;
        this.linearLocation = linearLocation;
        this.linearScreen = linearScreen;
        this.linearSearch = linearSearch;
        this.linearType = linearType;
        this.refreshLayout = refreshLayout;
        this.relativeTopLeft = relativeTopLeft;
        this.rvList = rvList;
        this.tvLocation = tvLocation;
        this.tvSearch = tvSearch;
        this.tvType = tvType;
    }
    /**
     * With attachToRoot true, the inflated view is added to root. When it is false, root may be
     * null or only supply layout parameters.
     */
    @NonNull
    public static ActivityBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, through the overload that passes null and
     * false to inflateInternal.
     */
    @NonNull
    public static ActivityBuyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBuyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.activity_buy_list mapping to a binding of this type.
        return (ActivityBuyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBuyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_list, null, false, component);
    }
    @Deprecated
    public static ActivityBuyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument order differs from the inflate path: component comes first, then the view,
        // then the layout id.
        return (ActivityBuyListBinding)ViewDataBinding.bind(component, view, R.layout.activity_buy_list);
    }
}
