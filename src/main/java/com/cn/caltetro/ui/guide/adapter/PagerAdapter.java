/*
 * Feeds a ViewPager from a list of fragments and a parallel list of titles. The page count follows
 * the fragment list, while getItem and getPageTitle index both lists by the same position; setList
 * swaps in new titles and notifies the pager.
 */
package com.cn.caltetro.ui.guide.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {
    private List<String> mList;
    private List<Fragment> mFragments;
    public PagerAdapter(FragmentManager fm, List<String> list, List<Fragment> fragments) {
        super(fm);
        mList = list;
        mFragments = fragments;
    }


    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A fragment is returned only if a title exists at that position, e.g. three fragments and
        // two titles give null for position 2.
        if (position < mList.size())
            return mFragments.get(position);
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position);
    }

    public void setList(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
