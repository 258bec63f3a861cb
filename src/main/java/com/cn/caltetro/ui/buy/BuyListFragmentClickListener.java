/*
 * Routes a list-item click, together with the header view, region label and two tab layouts fixed
 * at construction, into the static BuyListFragment.handleProvinceClick. The captured views are
 * final, so one instance stays bound to one fragment and its views.
 */
package com.cn.caltetro.ui.buy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

// 列表项点击转交给 BuyListFragment 统一处理
public final class BuyListFragmentClickListener implements OnItemClickListener {
    public final BuyListFragment fragment;
    public final View headerView;
    public final TextView textViewRegion;
    public final LinearLayout llTab1;
    public final LinearLayout llTab2;

    public BuyListFragmentClickListener(BuyListFragment fragment, View headerView, TextView textViewRegion, LinearLayout llTab1, LinearLayout llTab2) {
        this.fragment = fragment;
        this.headerView = headerView;
        this.textViewRegion = textViewRegion;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The captured fields go first, then the adapter, clicked view and position from the
        // click, matching the order handleProvinceClick takes.
        BuyListFragment.handleProvinceClick(fragment, headerView, textViewRegion, llTab1, llTab2, adapter, view, position);
    }
}
