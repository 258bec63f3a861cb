/*
 * Holds typed references to the views of the see-id-auth layout, which are the included top bar
 * and four TextViews, and offers static factories that create or attach a binding for it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_see_id_auth, and
 * every bind overload ends in ViewDataBinding.bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A subclass constructor fills the final fields once
 * per binding.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public abstract class ActivitySeeIdAuthBinding extends ViewDataBinding {

    @NonNull
    public final ActivityTopBarBinding includeBar;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvResetAuth;

    public ActivitySeeIdAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActivityTopBarBinding includeBar
        , TextView tvId
        , TextView tvName
        , TextView tvPhone
        , TextView tvResetAuth
    ) {
        // The local field count is passed up unchanged. The subclass supplies 1, for the top bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBar = includeBar;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvResetAuth = tvResetAuth;
    }



    @NonNull
    public static ActivitySeeIdAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: root is null and attachToRoot is false, so the caller must add
        // the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivitySeeIdAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySeeIdAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_see_id_auth, null, false, component);
    }

    @NonNull
    public static ActivitySeeIdAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivitySeeIdAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySeeIdAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_see_id_auth, root, attachToRoot, component);
    }

    public static ActivitySeeIdAuthBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivitySeeIdAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // bind must return an ActivitySeeIdAuthBinding for this view, or the cast throws
        // ClassCastException.
        return (ActivitySeeIdAuthBinding)bind(component, view, R.layout.activity_see_id_auth);
    }
}
