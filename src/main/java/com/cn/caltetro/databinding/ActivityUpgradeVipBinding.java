/*
 * Declares the data-binding type for the activity_upgrade_vip layout and holds final references to
 * its twenty-nine id-bearing views. Among them are an EditText, five RecyclerViews, a
 * NestedScrollView and the title-bar containers. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.activity_upgrade_vip, and the bind overloads to
 * ViewDataBinding.bind for the same layout. A subclass does the view lookup and supplies every
 * reference through the constructor, so the fields are set exactly once.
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

public abstract class ActivityUpgradeVipBinding extends ViewDataBinding {
  /**
   * The one editable text view in the binding. The text views whose names start with tv are plain
   * TextViews.
   */
  @NonNull
  public final EditText edDetail;

  @NonNull
  public final ImageView ivAuthFace;

  @NonNull
  public final ImageView ivAuthId;

  @NonNull
  public final ImageView ivAuthLegalPerson;

  @NonNull
  public final ImageView ivAuthLicense;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final NestedScrollView nestScrollView;

  /**
   * Five RecyclerViews share one type, so the constructor cannot catch them being passed in the
   * wrong order. Only the order of the arguments sets which field gets which list.
   */
  @NonNull
  public final RecyclerView recyclerBossVideo;

  @NonNull
  public final RecyclerView recyclerCertPic;

  @NonNull
  public final RecyclerView recyclerHonorPic;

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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoFaceAuth;

  @NonNull
  public final TextView tvGoIdAuth;

  @NonNull
  public final TextView tvGoLegalAuth;

  @NonNull
  public final TextView tvGoLicenseAuth;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Typed as a TextView, so status values can only be shown here as text.
   */
  @NonNull
  public final TextView vipStatus;

  /**
   * Parameters are in alphabetical order of field name, not layout order, and the subclass must
   * pass them the same way. Many share a type: eleven are TextViews and five are RecyclerViews. A
   * swapped pair of the same type would compile and silently point one field at the other view.
   */
  public ActivityUpgradeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDetail, ImageView ivAuthFace, ImageView ivAuthId, ImageView ivAuthLegalPerson,
      ImageView ivAuthLicense, ImageView ivTopLeft, LinearLayout linearBar,
      LinearLayout linearBottom, LinearLayout llReject, NestedScrollView nestScrollView,
      RecyclerView recyclerBossVideo, RecyclerView recyclerCertPic, RecyclerView recyclerHonorPic,
      RecyclerView recyclerPic, RecyclerView recyclerVideo, RelativeLayout relativeBar,
      RelativeLayout relativeTopLeft, RelativeLayout relativeTopRight, TextView tvCancel,
      TextView tvGoFaceAuth, TextView tvGoIdAuth, TextView tvGoLegalAuth, TextView tvGoLicenseAuth,
      TextView tvNumber, TextView tvRejectReason, TextView tvSave, TextView tvTopRight,
      TextView tvTopTitle, TextView vipStatus) {
    // The base class receives the component, root and observable field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.ivAuthFace = ivAuthFace;
    this.ivAuthId = ivAuthId;
    this.ivAuthLegalPerson = ivAuthLegalPerson;
    this.ivAuthLicense = ivAuthLicense;
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.linearBottom = linearBottom;
    this.llReject = llReject;
    this.nestScrollView = nestScrollView;
    this.recyclerBossVideo = recyclerBossVideo;
    this.recyclerCertPic = recyclerCertPic;
    this.recyclerHonorPic = recyclerHonorPic;
    this.recyclerPic = recyclerPic;
    this.recyclerVideo = recyclerVideo;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.tvCancel = tvCancel;
    this.tvGoFaceAuth = tvGoFaceAuth;
    this.tvGoIdAuth = tvGoIdAuth;
    this.tvGoLegalAuth = tvGoLegalAuth;
    this.tvGoLicenseAuth = tvGoLicenseAuth;
    this.tvNumber = tvNumber;
    this.tvRejectReason = tvRejectReason;
    this.tvSave = tvSave;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
    this.vipStatus = vipStatus;
  }

  @NonNull
  public static ActivityUpgradeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the layout is then inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpgradeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root. attachToParent also adds the root to
    // that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here, so R.layout.activity_upgrade_vip is the single point that ties
    // this type to its layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upgrade_vip, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upgrade_vip, null, false, component);
  }

  public static ActivityUpgradeVipBinding bind(@NonNull View view) {
    // For a view that is already inflated; it must be the root of activity_upgrade_vip.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to this type. A view from another layout would not yield this
    // binding.
    return (ActivityUpgradeVipBinding)ViewDataBinding.bind(component, view, R.layout.activity_upgrade_vip);
  }
}
