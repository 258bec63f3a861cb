/*
 * Declares the typed view holder for the activity_my_auth layout: four image views, four text
 * views and the included top bar binding. Static factories inflate that layout or bind an existing
 * tree, passing R.layout.activity_my_auth to ViewDataBinding's inflateInternal or bind and casting
 * the result to this type. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to the overload that takes a component.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

/**
 * DataBinding 基类
 */
public abstract class ActivityMyAuthBinding extends ViewDataBinding {
    /**
     * Child binding for the included activity_top_bar layout, reached as an object rather than as
     * a View.
     */
    @NonNull
    public final com.cn.caltetro.databinding.ActivityTopBarBinding includeBar;
    @NonNull
    public final ImageView ivAuthFace;
    @NonNull
    public final ImageView ivAuthId;
    @NonNull
    public final ImageView ivAuthLegalPerson;
    @NonNull
    public final ImageView ivAuthLicense;
    @NonNull
    public final TextView tvGoFaceAuth;
    @NonNull
    public final TextView tvGoIdAuth;
    @NonNull
    public final TextView tvGoLegalAuth;
    @NonNull
    public final TextView tvGoLicenseAuth;
    /** Bind view的构造函数 */
    public ActivityMyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cn.caltetro.databinding.ActivityTopBarBinding includeBar
        , ImageView ivAuthFace
        , ImageView ivAuthId
        , ImageView ivAuthLegalPerson
        , ImageView ivAuthLicense
        , TextView tvGoFaceAuth
        , TextView tvGoIdAuth
        , TextView tvGoLegalAuth
        , TextView tvGoLicenseAuth
    ) {
        // The subclass passes a local field count of 1, covering includeBar at observed slot 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBar = includeBar;
        this.ivAuthFace = ivAuthFace;
        this.ivAuthId = ivAuthId;
        this.ivAuthLegalPerson = ivAuthLegalPerson;
        this.ivAuthLicense = ivAuthLicense;
        this.tvGoFaceAuth = tvGoFaceAuth;
        this.tvGoIdAuth = tvGoIdAuth;
        this.tvGoLegalAuth = tvGoLegalAuth;
        this.tvGoLicenseAuth = tvGoLicenseAuth;
    }

    /**
     * Binds a tree already inflated from activity_my_auth, using the default component.
     */
    public static ActivityMyAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under parent, which supplies the root's layout params even when attachToParent is
     * false.
     */
    @NonNull
    public static ActivityMyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base binding type for this layout id, so the result is
        // cast here.
        return (ActivityMyAuthBinding)bind(component, view, R.layout.activity_my_auth);
    }

    @Deprecated
    @NonNull
    public static ActivityMyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // The parent-taking inflate overloads end here, where inflateInternal inflates and binds
        // in one step.
        return (ActivityMyAuthBinding)inflateInternal(inflater, R.layout.activity_my_auth, parent, attachToParent, component);
    }

    /**
     * Delegates to the component overload below with the default component and no parent.
     */
    @NonNull
    public static ActivityMyAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout_ attributes are not turned into LayoutParams until
        // the caller attaches it somewhere.
        return (ActivityMyAuthBinding)inflateInternal(inflater, R.layout.activity_my_auth, null, false, component);
    }
}
