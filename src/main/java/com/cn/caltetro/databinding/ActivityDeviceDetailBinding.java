/*
 * Holds typed references to the views of the activity_device_detail layout and offers static
 * factories that bind an existing view tree or inflate a new one. The views include an app bar, a
 * toolbar, a refresh layout, a nested scroll view, three RecyclerViews and many text and image
 * views. Every factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_device_detail. The overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent(). The object the library returns is cast to this abstract
 * type, and its constructor has already filled every final view field, so callers can read the
 * fields as soon as a factory returns.
 */
package com.cn.caltetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so callers depend only on the view fields and factories, while a subclass supplies
 * executeBindings and the other ViewDataBinding hooks. That subclass must pass its views in
 * exactly the parameter order of the constructor below.
 */
public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {


    @NonNull
    public final TextView address;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Typed as the zhpan BannerViewPager, so the matching view in the layout must be that class or
     * a subclass for the subclass's cast to succeed.
     */
    @NonNull
    public final BannerViewPager bannerViewtjpp;

    @NonNull
    public final TextView brand;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView deviceNum;

    @NonNull
    public final TextView deviceStatus;

    /**
     * Declared as TextView. Any TextView subclass in the layout passes the cast, but callers see
     * only the TextView API through this field.
     */
    @NonNull
    public final TextView etMsg;

    @NonNull
    public final TextView etMsgQAndA;

    @NonNull
    public final ImageView imgBtnDing;

    @NonNull
    public final TextView invoiceStatus;

    @NonNull
    public final ImageView ivCollection;

    /**
     * A separate view from ivCollection, not a copy of it: in the subclass mapping ivCollection is
     * slot 6 and ivCollection1 is slot 13.
     */
    @NonNull
    public final ImageView ivCollection1;

    @NonNull
    public final ImageView ivInfoOpen;

    @NonNull
    public final ImageView ivType2;

    @NonNull
    public final LinearLayout linearAuthInfo;

    @NonNull
    public final LinearLayout linearBottom;

    @NonNull
    public final LinearLayout linearCompanyInfo;

    @NonNull
    public final LinearLayout linearFindHe;

    @NonNull
    public final LinearLayout linearGoShop;

    @NonNull
    public final LinearLayout linearOpen;

    @NonNull
    public final LinearLayout linearOtherInfo;

    @NonNull
    public final LinearLayout linearParams;

    @NonNull
    public final LinearLayout linearProductDesc;

    @NonNull
    public final LinearLayout linearQAndA;

    @NonNull
    public final LinearLayout linearReply;

    @NonNull
    public final LinearLayout llAskLayout;

    @NonNull
    public final LinearLayout llBrand;

    @NonNull
    public final LinearLayout llDeviceNum;

    @NonNull
    public final LinearLayout llDeviceStatus;

    @NonNull
    public final LinearLayout llInvoiceStatus;

    @NonNull
    public final LinearLayout llManufactor;

    @NonNull
    public final LinearLayout llManufactureDate;

    @NonNull
    public final LinearLayout llModel;

    @NonNull
    public final LinearLayout llParams;

    @NonNull
    public final LinearLayout llPower;

    @NonNull
    public final LinearLayout llSavelocal;

    @NonNull
    public final LinearLayout llSize;

    @NonNull
    public final LinearLayout llStorageStatus;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llTuijian;

    @NonNull
    public final LinearLayout llUsefulLife;

    @NonNull
    public final LinearLayout llVoltage;

    @NonNull
    public final LinearLayout llWeight;

    @NonNull
    public final LinearLayout llXinghao;

    @NonNull
    public final LinearLayout llZj;

    @NonNull
    public final TextView manufactor;

    @NonNull
    public final TextView manufactureDate;

    @NonNull
    public final TextView mediaType;

    @NonNull
    public final TextView model;

    @NonNull
    public final TextView model1;

    @NonNull
    public final TextView msize;

    @NonNull
    public final NestedScrollView nestscroll;

    @NonNull
    public final TextView power;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView productDesc;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvListQAndA;

    @NonNull
    public final RecyclerView rvListfind;

    @NonNull
    public final TextView savelocal;

    @NonNull
    public final TextView storageStatus;

    @NonNull
    public final TextView thirdCategoryName;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView topLeftImage;

    /**
     * Distinct from topLeftImage. topLeftImage is slot 11 and topLeftImage11 is slot 5, so the 11
     * in the name is not the slot number, and confusing the two changes which image a caller
     * touches.
     */
    @NonNull
    public final ImageView topLeftImage11;

    @NonNull
    public final RelativeLayout topLeftView;

    @NonNull
    public final ImageView topRightImage;

    @NonNull
    public final ImageView topRightImage11;

    @NonNull
    public final RelativeLayout topRightView;

    @NonNull
    public final TextView tvCreateDate;

    /**
     * A different view from tvCreateDate. tvCreateDate is slot 21 and tvCreateDate1 is slot 82, so
     * writing to the wrong one updates a different part of the layout.
     */
    @NonNull
    public final TextView tvCreateDate1;

    @NonNull
    public final TextView tvInfoOpen;

    @NonNull
    public final TextView tvParamsTitle;

    @NonNull
    public final TextView tvRegisteredCapital;

    @NonNull
    public final TextView tvSeeAll;

    @NonNull
    public final TextView tvSeeAllQAndA;

    @NonNull
    public final TextView tvStaffNum;

    @NonNull
    public final TextView tvTjppNum;

    @NonNull
    public final TextView tvType2;

    @NonNull
    public final TextView usefulLife;

    /**
     * Despite the name, this field holds a CircleImageView from the hdodenhof library, not a URL
     * string. The same holds for userImgUrl1, which is slot 73, against slot 66 for this one.
     */
    @NonNull
    public final CircleImageView userImgUrl;

    @NonNull
    public final CircleImageView userImgUrl1;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView userType;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * A second ViewFlipper, separate from viewFlipper: viewFlipper1 is slot 12 and viewFlipper is
     * slot 89.
     */
    @NonNull
    public final ViewFlipper viewFlipper1;

    @NonNull
    public final TextView voltage;

    @NonNull
    public final TextView weight;

    @NonNull
    public final TextView xinghao;

    /**
     * Stores the binding component, root and count of observed local fields through
     * ViewDataBinding, then copies each view argument into the field of the same name. The
     * parameter order is the contract with subclasses. Adding or removing a view means changing
     * the field list, this signature and every caller's argument list together.
     */
    public ActivityDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView address, AppBarLayout appbar, BannerViewPager bannerViewtjpp, TextView brand,
        TextView companyName, TextView deviceNum, TextView deviceStatus, TextView etMsg,
        TextView etMsgQAndA, ImageView imgBtnDing, TextView invoiceStatus, ImageView ivCollection,
        ImageView ivCollection1, ImageView ivInfoOpen, ImageView ivType2, LinearLayout linearAuthInfo,
        LinearLayout linearBottom, LinearLayout linearCompanyInfo, LinearLayout linearFindHe,
        LinearLayout linearGoShop, LinearLayout linearOpen, LinearLayout linearOtherInfo,
        LinearLayout linearParams, LinearLayout linearProductDesc, LinearLayout linearQAndA,
        LinearLayout linearReply, LinearLayout llAskLayout, LinearLayout llBrand,
        LinearLayout llDeviceNum, LinearLayout llDeviceStatus, LinearLayout llInvoiceStatus,
        LinearLayout llManufactor, LinearLayout llManufactureDate, LinearLayout llModel,
        LinearLayout llParams, LinearLayout llPower, LinearLayout llSavelocal,
        LinearLayout llSize, LinearLayout llStorageStatus, LinearLayout llTop, LinearLayout llTuijian,
        LinearLayout llUsefulLife, LinearLayout llVoltage, LinearLayout llWeight,
        LinearLayout llXinghao, LinearLayout llZj, TextView manufactor, TextView manufactureDate,
        TextView mediaType, TextView model, TextView model1, TextView msize,
        NestedScrollView nestscroll, TextView power, TextView price, TextView productDesc,
        SmartRefreshLayout refreshLayout, RecyclerView rvList, RecyclerView rvListQAndA,
        RecyclerView rvListfind, TextView savelocal, TextView storageStatus, TextView thirdCategoryName,
        Toolbar toolbar, ImageView topLeftImage, ImageView topLeftImage11, RelativeLayout topLeftView,
        ImageView topRightImage, ImageView topRightImage11, RelativeLayout topRightView,
        TextView tvCreateDate, TextView tvCreateDate1, TextView tvInfoOpen, TextView tvParamsTitle,
        TextView tvRegisteredCapital, TextView tvSeeAll, TextView tvSeeAllQAndA, TextView tvStaffNum,
        TextView tvTjppNum, TextView tvType2, TextView usefulLife, CircleImageView userImgUrl,
        CircleImageView userImgUrl1, TextView userName, ImageView userType, ViewFlipper viewFlipper,
        ViewFlipper viewFlipper1, TextView voltage, TextView weight, TextView xinghao) {
        // Java requires super to come first. ViewDataBinding keeps the component and root and uses
        // _localFieldCount to size its table of observable-field listeners before any field here
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.appbar = appbar;
        this.bannerViewtjpp = bannerViewtjpp;
        this.brand = brand;
        this.companyName = companyName;
        this.deviceNum = deviceNum;
        this.deviceStatus = deviceStatus;
        this.etMsg = etMsg;
        this.etMsgQAndA = etMsgQAndA;
        this.imgBtnDing = imgBtnDing;
        this.invoiceStatus = invoiceStatus;
        this.ivCollection = ivCollection;
        this.ivCollection1 = ivCollection1;
        this.ivInfoOpen = ivInfoOpen;
        this.ivType2 = ivType2;
        this.linearAuthInfo = linearAuthInfo;
        this.linearBottom = linearBottom;
        this.linearCompanyInfo = linearCompanyInfo;
        this.linearFindHe = linearFindHe;
        this.linearGoShop = linearGoShop;
        this.linearOpen = linearOpen;
        this.linearOtherInfo = linearOtherInfo;
        this.linearParams = linearParams;
        this.linearProductDesc = linearProductDesc;
        this.linearQAndA = linearQAndA;
        this.linearReply = linearReply;
        this.llAskLayout = llAskLayout;
        this.llBrand = llBrand;
        this.llDeviceNum = llDeviceNum;
        this.llDeviceStatus = llDeviceStatus;
        this.llInvoiceStatus = llInvoiceStatus;
        this.llManufactor = llManufactor;
        this.llManufactureDate = llManufactureDate;
        this.llModel = llModel;
        this.llParams = llParams;
        this.llPower = llPower;
        this.llSavelocal = llSavelocal;
        this.llSize = llSize;
        this.llStorageStatus = llStorageStatus;
        this.llTop = llTop;
        this.llTuijian = llTuijian;
        this.llUsefulLife = llUsefulLife;
        this.llVoltage = llVoltage;
        this.llWeight = llWeight;
        this.llXinghao = llXinghao;
        this.llZj = llZj;
        this.manufactor = manufactor;
        this.manufactureDate = manufactureDate;
        this.mediaType = mediaType;
        this.model = model;
        this.model1 = model1;
        this.msize = msize;
        this.nestscroll = nestscroll;
        this.power = power;
        this.price = price;
        this.productDesc = productDesc;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.rvListQAndA = rvListQAndA;
        this.rvListfind = rvListfind;
        this.savelocal = savelocal;
        this.storageStatus = storageStatus;
        this.thirdCategoryName = thirdCategoryName;
        this.toolbar = toolbar;
        this.topLeftImage = topLeftImage;
        this.topLeftImage11 = topLeftImage11;
        this.topLeftView = topLeftView;
        this.topRightImage = topRightImage;
        this.topRightImage11 = topRightImage11;
        this.topRightView = topRightView;
        this.tvCreateDate = tvCreateDate;
        this.tvCreateDate1 = tvCreateDate1;
        this.tvInfoOpen = tvInfoOpen;
        this.tvParamsTitle = tvParamsTitle;
        this.tvRegisteredCapital = tvRegisteredCapital;
        this.tvSeeAll = tvSeeAll;
        this.tvSeeAllQAndA = tvSeeAllQAndA;
        this.tvStaffNum = tvStaffNum;
        this.tvTjppNum = tvTjppNum;
        this.tvType2 = tvType2;
        this.usefulLife = usefulLife;
        this.userImgUrl = userImgUrl;
        this.userImgUrl1 = userImgUrl1;
        this.userName = userName;
        this.userType = userType;
        this.viewFlipper = viewFlipper;
        this.viewFlipper1 = viewFlipper1;
        this.voltage = voltage;
        this.weight = weight;
        this.xinghao = xinghao;
    }




    /**
     * Binds an already inflated activity_device_detail tree using the process-wide default
     * component. view should be the root of that layout's inflation.
     */
    public static ActivityDeviceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The deprecated variant takes an explicit component, which may be null. The result of
        // ViewDataBinding.bind is cast, so the returned object must extend this class or a
        // ClassCastException is thrown.
        return (ActivityDeviceDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_device_detail);
    }

    
    /**
     * Inflates into an optional parent. Following the usual LayoutInflater contract, with
     * attachToRoot false the root only supplies layout parameters and the new tree is not added to
     * it.
     */
    @androidx.annotation.NonNull
    public static ActivityDeviceDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @androidx.annotation.NonNull
    public static ActivityDeviceDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. To show the tree, the caller must add
        // binding.getRoot() to a container or pass it to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityDeviceDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        // Hard-codes a null parent and attachToRoot false. LayoutInflater then has no parent
        // against which to resolve the layout parameters declared on the root element.
        return (ActivityDeviceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_detail, null, false, component);
    }

    
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityDeviceDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the null-root variant above. inflateInternal inflates
        // R.layout.activity_device_detail and binds the result with the given component, and the
        // cast relies on that layout's binding extending this class.
        return (ActivityDeviceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_detail, root, attachToRoot, component);
    }
}
