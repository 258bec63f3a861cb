/*
 * Holds typed references to the see-license-auth layout's views, namely the top bar include, one
 * ImageView and four TextViews, plus static factories for inflating or attaching a binding.
 * Inflation goes through ViewDataBinding.inflateInternal with R.layout.activity_see_license_auth.
 * Attaching goes through ViewDataBinding.bind with the same layout id. Where no component is
 * given, DataBindingUtil.getDefaultComponent() is used. The fields are final and are filled by the
 * concrete subclass through the constructor.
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

public abstract class ActivitySeeLicenseAuthBinding extends ViewDataBinding {

    @NonNull
    public final ActivityTopBarBinding includeBar;

    @NonNull
    public final ImageView ivLicense;

    @NonNull
    public final TextView tvBusinessCode;

    @NonNull
    public final TextView tvBusinessName;

    @NonNull
    public final TextView tvLegalName;

    @NonNull
    public final TextView tvResetAuth;

    public ActivitySeeLicenseAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActivityTopBarBinding includeBar
        , ImageView ivLicense
        , TextView tvBusinessCode
        , TextView tvBusinessName
        , TextView tvLegalName
        , TextView tvResetAuth
    ) {
        // The local field count comes from the subclass, which passes 1 for the included bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBar = includeBar;
        this.ivLicense = ivLicense;
        this.tvBusinessCode = tvBusinessCode;
        this.tvBusinessName = tvBusinessName;
        this.tvLegalName = tvLegalName;
        this.tvResetAuth = tvResetAuth;
    }



    @NonNull
    public static ActivitySeeLicenseAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone, with a null root and attachToRoot false, so the caller must place
        // the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivitySeeLicenseAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because inflateInternal receives this class's own layout id.
        return (ActivitySeeLicenseAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_see_license_auth, null, false, component);
    }

    @NonNull
    public static ActivitySeeLicenseAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root. With false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivitySeeLicenseAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySeeLicenseAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_see_license_auth, root, attachToRoot, component);
    }

    public static ActivitySeeLicenseAuthBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_see_license_auth, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivitySeeLicenseAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if bind returns a binding of another type for this view.
        return (ActivitySeeLicenseAuthBinding)bind(component, view, R.layout.activity_see_license_auth);
    }
}
