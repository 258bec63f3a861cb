/*
 * Exposes the views of the activity_release_device layout as typed final fields on a
 * ViewDataBinding. It also offers static entry points that either inflate that layout or wrap a
 * view tree already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_release_device, and both bind overloads
 * end in ViewDataBinding.bind. Each of them uses DataBindingUtil.getDefaultComponent() when no
 * component is given. The class is abstract: a subclass supplies the view references through the
 * constructor, and callers then reach the form inputs, lists and bars directly through the fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.caltetro.R;

/**
 * Declares no observable variables, and every field is final, so each view reference is set once
 * in the constructor and never replaced.
 */
public abstract class ActivityReleaseDeviceBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout addlayout;

  @NonNull
  public final EditText deviceNum;

  @NonNull
  public final EditText edDetail;

  /**
   * Typed as TextView rather than EditText, as are etManufactureDate, etModel, etSavestatus and
   * etVoltage, so these five et-prefixed fields are not editable text inputs by default.
   */
  @NonNull
  public final TextView etDevicestatus;

  @NonNull
  public final EditText etGoodLocation;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etLeng;

  @NonNull
  public final EditText etManufactor;

  @NonNull
  public final TextView etManufactureDate;

  @NonNull
  public final TextView etModel;

  @NonNull
  public final EditText etPower;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etProductDescp;

  @NonNull
  public final TextView etSavestatus;

  @NonNull
  public final EditText etThirdCategoryName;

  @NonNull
  public final EditText etTypeName;

  @NonNull
  public final EditText etUsefulLife;

  @NonNull
  public final TextView etVoltage;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final ImageView ivReleaseIcon;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearDeviceStatus;

  @NonNull
  public final LinearLayout llDevicestatus;

  @NonNull
  public final LinearLayout llInvoiceStatusTrue;

  @NonNull
  public final LinearLayout llManufactureDate;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llPinpai;

  @NonNull
  public final LinearLayout llSavestatus;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llVoltage;

  @NonNull
  public final LinearLayout llZj;

  /**
   * One of two NestedScrollView fields; scrollView is the other, and each is mapped from its own
   * view id.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final ImageView pAdd;

  @NonNull
  public final ImageView pDel;

  @NonNull
  public final EditText ppSelect;

  /**
   * recyclerPic, recyclerVideo and rvListParams are three separate RecyclerViews, and nothing in
   * this class sets an adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final RecyclerView rvListParams;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProductNum;

  /**
   * Despite its tv prefix this is a LinearLayout; the release label and icon inside the bottom bar
   * are held separately as tvReleaseText and ivReleaseIcon.
   */
  @NonNull
  public final LinearLayout tvRelease;

  @NonNull
  public final TextView tvReleaseText;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvZj;

  @NonNull
  public final TextView typeSelect;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Receives the root view and one reference per field, in field declaration order, and stores
   * each unchanged. _localFieldCount tells ViewDataBinding how many observable local fields the
   * subclass tracks; ActivityReleaseDeviceBindingImpl passes 0. Because many parameters share a
   * type, such as the many EditText ones, Java cannot catch two arguments given in the wrong
   * order, and the views would silently swap.
   */
  public ActivityReleaseDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addlayout, EditText deviceNum, EditText edDetail,
      TextView etDevicestatus, EditText etGoodLocation, EditText etHeight, EditText etLeng,
      EditText etManufactor, TextView etManufactureDate, TextView etModel, EditText etPower,
      EditText etPrice, EditText etProductDescp, TextView etSavestatus,
      EditText etThirdCategoryName, EditText etTypeName, EditText etUsefulLife, TextView etVoltage,
      EditText etWeight, EditText etWidth, ImageView ivReleaseIcon, ImageView ivTopLeft,
      LinearLayout linearBar, LinearLayout linearBottom, LinearLayout linearDeviceStatus,
      LinearLayout llDevicestatus, LinearLayout llInvoiceStatusTrue,
      LinearLayout llManufactureDate, LinearLayout llModel, LinearLayout llPinpai,
      LinearLayout llSavestatus, LinearLayout llType, LinearLayout llVoltage, LinearLayout llZj,
      NestedScrollView nestScrollView, ImageView pAdd, ImageView pDel, EditText ppSelect,
      RecyclerView recyclerPic, RecyclerView recyclerVideo, RelativeLayout relativeBar,
      RelativeLayout relativeTopLeft, RelativeLayout relativeTopRight,
      RecyclerView rvListParams, NestedScrollView scrollView, TextView tvAmount,
      TextView tvBottomPrice, TextView tvInvoiceStatus, TextView tvNumber, TextView tvProductNum,
      LinearLayout tvRelease, TextView tvReleaseText, TextView tvTopRight, TextView tvTopTitle,
      TextView tvZj, TextView typeSelect, View viewDividerBottom, View viewLine, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addlayout = addlayout;
    this.deviceNum = deviceNum;
    this.edDetail = edDetail;
    this.etDevicestatus = etDevicestatus;
    this.etGoodLocation = etGoodLocation;
    this.etHeight = etHeight;
    this.etLeng = etLeng;
    this.etManufactor = etManufactor;
    this.etManufactureDate = etManufactureDate;
    this.etModel = etModel;
    this.etPower = etPower;
    this.etPrice = etPrice;
    this.etProductDescp = etProductDescp;
    this.etSavestatus = etSavestatus;
    this.etThirdCategoryName = etThirdCategoryName;
    this.etTypeName = etTypeName;
    this.etUsefulLife = etUsefulLife;
    this.etVoltage = etVoltage;
    this.etWeight = etWeight;
    this.etWidth = etWidth;
    this.ivReleaseIcon = ivReleaseIcon;
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.linearBottom = linearBottom;
    this.linearDeviceStatus = linearDeviceStatus;
    this.llDevicestatus = llDevicestatus;
    this.llInvoiceStatusTrue = llInvoiceStatusTrue;
    this.llManufactureDate = llManufactureDate;
    this.llModel = llModel;
    this.llPinpai = llPinpai;
    this.llSavestatus = llSavestatus;
    this.llType = llType;
    this.llVoltage = llVoltage;
    this.llZj = llZj;
    this.nestScrollView = nestScrollView;
    this.pAdd = pAdd;
    this.pDel = pDel;
    this.ppSelect = ppSelect;
    this.recyclerPic = recyclerPic;
    this.recyclerVideo = recyclerVideo;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.rvListParams = rvListParams;
    this.scrollView = scrollView;
    this.tvAmount = tvAmount;
    this.tvBottomPrice = tvBottomPrice;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvNumber = tvNumber;
    this.tvProductNum = tvProductNum;
    this.tvRelease = tvRelease;
    this.tvReleaseText = tvReleaseText;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
    this.tvZj = tvZj;
    this.typeSelect = typeSelect;
    this.viewDividerBottom = viewDividerBottom;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * Inflates a standalone tree with the default component by going through inflate(inflater,
   * component), which passes null as root and false as attachToRoot.
   */
  @NonNull
  public static ActivityReleaseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null its layout params shape the inflated root view, and with attachToRoot
   * true the new tree is also added to root, as in LayoutInflater.
   */
  @NonNull
  public static ActivityReleaseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding, so this cast throws ClassCastException if
    // the binding built for this layout id is not an ActivityReleaseDeviceBinding.
    return (ActivityReleaseDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_release_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false, so the returned
    // binding's root view has no parent.
    return (ActivityReleaseDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_release_device, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, using the default component; the view is
   * expected to be the root of a tree inflated from activity_release_device.
   */
  public static ActivityReleaseDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id over the given view, and the
    // result is cast to this type under the same ClassCastException rule as inflate.
    return (ActivityReleaseDeviceBinding) ViewDataBinding.bind(component, view, R.layout.activity_release_device);
  }
}
