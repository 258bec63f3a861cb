/*
 * Declares the view references of the user base-info layout and the static ways to obtain them. A
 * subclass passes already-resolved views into the constructor, which stores each in a public final
 * field. The inflate overloads create a new view tree from the activity_user_base_info layout, and
 * the bind overloads attach to an existing view. Each overload without a component argument fills
 * in DataBindingUtil's default component and then delegates to the deprecated overload that takes
 * one.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserBaseInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etDyNum;
    @NonNull
    public final android.widget.EditText etName;
    /**
     * Holds the binding of the included top bar, not a plain view, so callers reach its views
     * through it.
     */
    @NonNull
    public final com.cn.caltetro.databinding.ActivityTopBarBinding includeBar;
    @NonNull
    public final android.widget.ImageView ivWxImg;
    @NonNull
    public final android.widget.LinearLayout linearBottom;
    @NonNull
    public final android.widget.LinearLayout linearContactInfo;
    @NonNull
    public final android.widget.LinearLayout linearMail;
    @NonNull
    public final android.widget.LinearLayout linearShowContactInfo;
    @NonNull
    public final android.widget.LinearLayout linearWxCode;
    @NonNull
    public final android.widget.LinearLayout linearWxNum;
    @NonNull
    public final android.widget.LinearLayout llHead;
    @NonNull
    public final android.widget.TextView tvAddContact;
    @NonNull
    public final android.widget.TextView tvMail;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvWxNum;
    /**
     * Typed as a CircleImageView from the hdodenhof library, so code using it can call that
     * class's methods.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userImgUrl;

    /**
     * The parameters come in the same order as the fields, one per view, after the count of
     * observed fields. A subclass must pass its casts in exactly this order.
     */
    public ActivityUserBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etDyNum
        , android.widget.EditText etName
        , com.cn.caltetro.databinding.ActivityTopBarBinding includeBar
        , android.widget.ImageView ivWxImg
        , android.widget.LinearLayout linearBottom
        , android.widget.LinearLayout linearContactInfo
        , android.widget.LinearLayout linearMail
        , android.widget.LinearLayout linearShowContactInfo
        , android.widget.LinearLayout linearWxCode
        , android.widget.LinearLayout linearWxNum
        , android.widget.LinearLayout llHead
        , android.widget.TextView tvAddContact
        , android.widget.TextView tvMail
        , android.widget.TextView tvPhone
        , android.widget.TextView tvSave
        , android.widget.TextView tvWxNum
        , de.hdodenhof.circleimageview.CircleImageView userImgUrl
    ) {
        // _localFieldCount sizes the superclass's table of observed fields before any view
        // reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDyNum = etDyNum;
        this.etName = etName;
        this.includeBar = includeBar;
        this.ivWxImg = ivWxImg;
        this.linearBottom = linearBottom;
        this.linearContactInfo = linearContactInfo;
        this.linearMail = linearMail;
        this.linearShowContactInfo = linearShowContactInfo;
        this.linearWxCode = linearWxCode;
        this.linearWxNum = linearWxNum;
        this.llHead = llHead;
        this.tvAddContact = tvAddContact;
        this.tvMail = tvMail;
        this.tvPhone = tvPhone;
        this.tvSave = tvSave;
        this.tvWxNum = tvWxNum;
        this.userImgUrl = userImgUrl;
    }

    @NonNull
    public static ActivityUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and then delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root. It attaches the result only when
        // attachToRoot is true.
        return (ActivityUserBaseInfoBinding)ViewDataBinding.inflateInternal(inflater, com.cn.caltetro.R.layout.activity_user_base_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach give a detached view tree, which the caller must add to a
        // hierarchy itself.
        return (ActivityUserBaseInfoBinding)ViewDataBinding.inflateInternal(inflater, com.cn.caltetro.R.layout.activity_user_base_info, null, false, component);
    }
    public static ActivityUserBaseInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already holds this layout. The cast assumes the view was inflated from
        // activity_user_base_info.
        return (ActivityUserBaseInfoBinding)ViewDataBinding.bind(component, view, com.cn.caltetro.R.layout.activity_user_base_info);
    }
}
