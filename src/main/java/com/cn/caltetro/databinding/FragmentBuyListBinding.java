/*
 * Declares the view references of the buy-list fragment layout: a search row, location and type
 * filters, a SmartRefreshLayout wrapping a RecyclerView, and several image buttons. The
 * constructor receives every view already resolved and stores each in a public final field, so
 * callers use them without lookups. The inflate overloads build a new tree from fragment_buy_list,
 * and the bind overloads attach to an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated versions.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBuyListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView imgBtnDing;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final android.widget.ImageView ivLocation;
    @NonNull
    public final android.widget.ImageView ivType;
    @NonNull
    public final android.widget.LinearLayout linearLocation;
    @NonNull
    public final android.widget.LinearLayout linearScreen;
    @NonNull
    public final android.widget.LinearLayout linearSearch;
    @NonNull
    public final android.widget.LinearLayout linearType;
    /**
     * Typed as SmartRefreshLayout from the scwang library, so pull-to-refresh handlers can be set
     * on it directly.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.widget.TextView tvType;

    /**
     * There is one parameter per field in field order, after the count of observed fields. Unlike
     * the activity bindings, there is no included layout here.
     */
    public FragmentBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView imgBtnDing
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivBanner
        , android.widget.ImageView ivLocation
        , android.widget.ImageView ivType
        , android.widget.LinearLayout linearLocation
        , android.widget.LinearLayout linearScreen
        , android.widget.LinearLayout linearSearch
        , android.widget.LinearLayout linearType
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvLocation
        , android.widget.TextView tvSearch
        , android.widget.TextView tvType
    ) {
        // Sets up the superclass with its component, its root and the observed-field count before
        // the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgBtnDing = imgBtnDing;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.ivLocation = ivLocation;
        this.ivType = ivType;
        this.linearLocation = linearLocation;
        this.linearScreen = linearScreen;
        this.linearSearch = linearSearch;
        this.linearType = linearType;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvLocation = tvLocation;
        this.tvSearch = tvSearch;
        this.tvType = tvType;
    }

    @NonNull
    public static FragmentBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so this is the usual entry point for a fragment's view
        // creation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the layout inflated under root, attached only if attachToRoot is true.
        return (FragmentBuyListBinding)ViewDataBinding.inflateInternal(inflater, com.cn.caltetro.R.layout.fragment_buy_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBuyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is created without a parent and left detached.
        return (FragmentBuyListBinding)ViewDataBinding.inflateInternal(inflater, com.cn.caltetro.R.layout.fragment_buy_list, null, false, component);
    }
    public static FragmentBuyListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBuyListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already contains fragment_buy_list. The cast relies on that layout
        // being the one bound.
        return (FragmentBuyListBinding)ViewDataBinding.bind(component, view, com.cn.caltetro.R.layout.fragment_buy_list);
    }
}
