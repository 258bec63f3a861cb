/*
 * Concrete fragment_mine binding that locates the layout's 43 views with ids once, passes them to
 * FragmentMineBinding, and tracks whether a binding pass is pending. A static table turns each
 * view id into a slot of the array built by mapBindings. The private constructor reads those slots
 * back in the base constructor's parameter order. With no layout variables or observed fields, a
 * binding pass only clears the dirty flag, so after construction the flag moves between 0x1 and 0.
 */
package com.cn.caltetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.caltetro.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings has no nested bindings to create.
    sIncludes = null;
    // Slot numbers run from 1 to 43; slot 0 is the root RelativeLayout, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.iv_mine_set, 3);
    sViewsWithIds.put(R.id.linear_user_info, 4);
    sViewsWithIds.put(R.id.iv_user_head, 5);
    sViewsWithIds.put(R.id.tv_user_name, 6);
    sViewsWithIds.put(R.id.iv_user_type, 7);
    sViewsWithIds.put(R.id.tv_user_phone, 8);
    sViewsWithIds.put(R.id.tv_user_auth_info, 9);
    sViewsWithIds.put(R.id.iv_mine, 10);
    sViewsWithIds.put(R.id.linear_num_info, 11);
    sViewsWithIds.put(R.id.linear_scan, 12);
    sViewsWithIds.put(R.id.tv_scan, 13);
    sViewsWithIds.put(R.id.linear_follow, 14);
    sViewsWithIds.put(R.id.tv_follow_num, 15);
    sViewsWithIds.put(R.id.linear_fans, 16);
    sViewsWithIds.put(R.id.tv_fans_num, 17);
    sViewsWithIds.put(R.id.bannerView1, 18);
    sViewsWithIds.put(R.id.ll_btn_coll, 19);
    sViewsWithIds.put(R.id.ll_btn_zan, 20);
    sViewsWithIds.put(R.id.tv_zan, 21);
    sViewsWithIds.put(R.id.ll_btn_comment, 22);
    sViewsWithIds.put(R.id.tv_comment, 23);
    sViewsWithIds.put(R.id.ll_btn_share, 24);
    sViewsWithIds.put(R.id.tv_share, 25);
    sViewsWithIds.put(R.id.linear_my_shop, 26);
    sViewsWithIds.put(R.id.linear_my_shop1, 27);
    sViewsWithIds.put(R.id.linear_my_draft, 28);
    sViewsWithIds.put(R.id.bannerView, 29);
    sViewsWithIds.put(R.id.ll_btn_my_auth, 30);
    sViewsWithIds.put(R.id.ll_btn_pay_list, 31);
    sViewsWithIds.put(R.id.ll_btn_browse, 32);
    sViewsWithIds.put(R.id.linear_black_list, 33);
    sViewsWithIds.put(R.id.linear_privacy, 34);
    sViewsWithIds.put(R.id.linear_mine_give_praise, 35);
    sViewsWithIds.put(R.id.linear_feed_back, 36);
    sViewsWithIds.put(R.id.linear_about_us, 37);
    sViewsWithIds.put(R.id.ll_top1, 38);
    sViewsWithIds.put(R.id.top_left_view1, 39);
    sViewsWithIds.put(R.id.iv_user_head1, 40);
    sViewsWithIds.put(R.id.tv_user_name1, 41);
    sViewsWithIds.put(R.id.top_right_view1, 42);
    sViewsWithIds.put(R.id.iv_mine_set1, 43);
  }
  /**
   * Holds -1 until the constructor's invalidateAll; any nonzero value means a pass is pending.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 44 slots are the root plus the 43 ids in sViewsWithIds, so a new id in the table also
    // needs a larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical field order, not slot order. For
    // example, bannerView comes first but reads slot 29, while bannerView1 reads slot 18, so each
    // cast must match the view registered for that slot in sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.zhpan.bannerview.BannerViewPager) bindings[29]
        , (com.zhpan.bannerview.BannerViewPager) bindings[18]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[43]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[40]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (com.flyco.roundview.RoundLinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[38]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.RelativeLayout) bindings[39]
        , (android.widget.RelativeLayout) bindings[42]
        , (com.flyco.roundview.RoundTextView) bindings[23]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (com.flyco.roundview.RoundTextView) bindings[25]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[8]
        , (com.flyco.roundview.RoundTextView) bindings[21]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root so it can be
    // found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first pass, so hasPendingBindings is true right after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write and the one in executeBindings from interleaving when
    // invalidateAll runs off the main thread.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are tracked, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so the value is dropped and true is returned for any
    // variableId.
    return true;
  }
}
