/*
 * Declares the typed view holder for the activity_msgnoticespresult layout, with twenty view
 * references and the included top bar binding, plus static factories that either inflate that
 * layout or bind a view tree already built from it. Each factory resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_msgnoticespresult and casts the result to this
 * type. The concrete subclass fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the matching overload that takes a
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * DataBinding 基类
 */
public abstract class ActivityMsgnoticespresultBinding extends ViewDataBinding {
    /**
     * Child binding for the included activity_top_bar layout. It is a binding object, not a View,
     * so the bar's own views are reached through its fields.
     */
    @NonNull
    public final com.cn.caltetro.databinding.ActivityTopBarBinding bar;
    @NonNull
    public final TextView createDate;
    @NonNull
    public final TextView dealComment;
    @NonNull
    public final TextView dealResult;
    @NonNull
    public final RoundedImageView firstImgUrl;
    @NonNull
    public final ImageView imgError;
    @NonNull
    public final TextView itemNum;
    @NonNull
    public final TextView itemSendGoodsTextAddress;
    @NonNull
    public final TextView itemSendGoodsTextDate;
    @NonNull
    public final RoundRelativeLayout linearDevice;
    @NonNull
    public final LinearLayout linearError;
    @NonNull
    public final LinearLayout linearProduct;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llJiage;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView reason;
    @NonNull
    public final TextView reportUserId;
    @NonNull
    public final TextView thirdCategoryName;
    @NonNull
    public final TextView tvNetError1;
    /** Bind view的构造函数 */
    public ActivityMsgnoticespresultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cn.caltetro.databinding.ActivityTopBarBinding bar
        , TextView createDate
        , TextView dealComment
        , TextView dealResult
        , RoundedImageView firstImgUrl
        , ImageView imgError
        , TextView itemNum
        , TextView itemSendGoodsTextAddress
        , TextView itemSendGoodsTextDate
        , RoundRelativeLayout linearDevice
        , LinearLayout linearError
        , LinearLayout linearProduct
        , LinearLayout llDetail
        , LinearLayout llJiage
        , LinearLayout llLayout
        , LinearLayout llTitle
        , TextView price
        , TextView reason
        , TextView reportUserId
        , TextView thirdCategoryName
        , TextView tvNetError1
    ) {
        // The local field count sizes the base class's table of observed fields. The subclass
        // passes 1, for the bar at slot 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.createDate = createDate;
        this.dealComment = dealComment;
        this.dealResult = dealResult;
        this.firstImgUrl = firstImgUrl;
        this.imgError = imgError;
        this.itemNum = itemNum;
        this.itemSendGoodsTextAddress = itemSendGoodsTextAddress;
        this.itemSendGoodsTextDate = itemSendGoodsTextDate;
        this.linearDevice = linearDevice;
        this.linearError = linearError;
        this.linearProduct = linearProduct;
        this.llDetail = llDetail;
        this.llJiage = llJiage;
        this.llLayout = llLayout;
        this.llTitle = llTitle;
        this.price = price;
        this.reason = reason;
        this.reportUserId = reportUserId;
        this.thirdCategoryName = thirdCategoryName;
        this.tvNetError1 = tvNetError1;
    }

    /**
     * Binds a view tree already inflated from activity_msgnoticespresult by passing the default
     * component to the two-argument overload.
     */
    public static ActivityMsgnoticespresultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true the inflated root is added to parent. When it is false, parent
     * is still used to build the root's layout params from the XML.
     */
    @NonNull
    public static ActivityMsgnoticespresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the component, the view and the layout id to ViewDataBinding.bind. That call returns
     * the base binding type, hence the cast.
     */
    @Deprecated
    public static ActivityMsgnoticespresultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMsgnoticespresultBinding)bind(component, view, R.layout.activity_msgnoticespresult);
    }

    /**
     * Both parent-taking inflate overloads end here: inflateInternal inflates the layout and binds
     * the resulting tree in one step.
     */
    @Deprecated
    @NonNull
    public static ActivityMsgnoticespresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return (ActivityMsgnoticespresultBinding)inflateInternal(inflater, R.layout.activity_msgnoticespresult, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent by delegating to the component overload below, which passes null and
     * false to inflateInternal.
     */
    @NonNull
    public static ActivityMsgnoticespresultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, LayoutInflater does not turn the root's layout_ attributes into
     * LayoutParams, so a caller that adds the root to a container must supply params.
     */
    @Deprecated
    @NonNull
    public static ActivityMsgnoticespresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMsgnoticespresultBinding)inflateInternal(inflater, R.layout.activity_msgnoticespresult, null, false, component);
    }
}
