/*
 * Holds typed references to the views of the see-legal-auth layout, which are the top bar include
 * and five TextViews, together with static ways to inflate or attach a binding for it. The inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.activity_see_legal_auth, and the
 * bind overloads reach ViewDataBinding.bind. Overloads lacking a component argument use
 * DataBindingUtil.getDefaultComponent(). Fields are final and set by the concrete subclass through
 * the constructor.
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

public abstract class ActivitySeeLegalAuthBinding extends ViewDataBinding {

    @NonNull
    public final ActivityTopBarBinding includeBar;

    @NonNull
    public final TextView tvBusinessCode;

    @NonNull
    public final TextView tvBusinessName;

    @NonNull
    public final TextView tvLegalId;

    @NonNull
    public final TextView tvLegalName;

    @NonNull
    public final TextView tvResetAuth;

    public ActivitySeeLegalAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActivityTopBarBinding includeBar
        , TextView tvBusinessCode
        , TextView tvBusinessName
        , TextView tvLegalId
        , TextView tvLegalName
        , TextView tvResetAuth
    ) {
        // Receives the local field count from the subclass, which passes 1 for the bar it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBar = includeBar;
        this.tvBusinessCode = tvBusinessCode;
        this.tvBusinessName = tvBusinessName;
        this.tvLegalId = tvLegalId;
        this.tvLegalName = tvLegalName;
        this.tvResetAuth = tvResetAuth;
    }



    @NonNull
    public static ActivitySeeLegalAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the returned root is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivitySeeLegalAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both the root and the binding are created here. The cast holds because inflateInternal
        // is given this class's own layout.
        return (ActivitySeeLegalAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_see_legal_auth, null, false, component);
    }

    @NonNull
    public static ActivitySeeLegalAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree joins root. Otherwise root, which may be null, is
        // used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivitySeeLegalAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySeeLegalAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_see_legal_auth, root, attachToRoot, component);
    }

    public static ActivitySeeLegalAuthBinding bind(@NonNull View view) {
        // For a view that was already inflated from activity_see_legal_auth. This form uses the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivitySeeLegalAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException unless bind yields an ActivitySeeLegalAuthBinding
        // for this view.
        return (ActivitySeeLegalAuthBinding)bind(component, view, R.layout.activity_see_legal_auth);
    }
}
