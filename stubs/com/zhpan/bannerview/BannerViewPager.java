// Stand-in for BannerViewPager 2.x (not served here): a banner on an androidx ViewPager with dot indicator, page clicks and auto play.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends ViewHolder<T>> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<T> list = new ArrayList<>();
    private HolderCreator<VH> holderCreator;
    private OnPageClickListener onPageClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private boolean autoPlay = true;
    private int interval = 3000;
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFFFFFFFF;
    private int indicatorWidth = 15;
    private int indicatorHeight = 15;
    private final Runnable next = this::showNextPage;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }
        });
    }

    /** One style (round dots) only. */
    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        // The argument is ignored here, while BannerViewPager also draws dash and round-rectangle
        // indicators.
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        updateIndicator();
        return this;
    }

    /** Dot height in px. */
    public BannerViewPager<T, VH> setIndicatorHeight(int height) {
        indicatorHeight = height;
        return this;
    }

    /** Dot width in px. */
    public BannerViewPager<T, VH> setIndicatorWidth(int width) {
        indicatorWidth = width;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    /** 2: start, 4: end, anything else: centre; always at the bottom. */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        int horizontal = gravity == 2 ? Gravity.START : gravity == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | horizontal;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        ((LayoutParams) indicator.getLayoutParams()).setMargins(left, top, right, bottom);
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** Auto play period in ms. */
    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
        return this;
    }

    /** One page style (plain pages) only. */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        // The argument is ignored here, while BannerViewPager also lays out multi-page styles with
        // neighbouring pages showing, overlapping or scaled.
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    /** Shows these pages from the first one; the holder creator must be set before. */
    public void create(List<T> data) {
        list.clear();
        list.addAll(data);
        viewPager.setAdapter(new Adapter());
        viewPager.setCurrentItem(0, false);
        indicator.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
            params.setMargins(indicatorWidth / 2, 0, indicatorWidth / 2, 0);
            indicator.addView(dot, params);
        }
        updateIndicator();
        startLoop();
    }

    public List<T> getList() {
        return list;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void startLoop() {
        removeCallbacks(next);
        if (autoPlay && list.size() > 1) {
            postDelayed(next, interval);
        }
    }

    private void showNextPage() {
        if (list.size() > 1) {
            // Pages run from first to last, and auto play jumps back to the first with a modulo;
            // with two pages, from page 1 this gives (1 + 1) % 2 = 0. A hand swipe stops at either
            // end, while BannerViewPager loops without ends by default.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % list.size());
        }
        startLoop();
    }

    private void updateIndicator() {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == viewPager.getCurrentItem() ? checkedColor : normalColor);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            VH holder = holderCreator.createViewHolder();
            View page = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
            holder.onBind(page, list.get(position), position, list.size());
            page.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
