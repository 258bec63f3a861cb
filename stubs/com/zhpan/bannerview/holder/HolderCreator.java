// Stand-in for BannerViewPager 2.x (not served here): makes a page binder for each page.
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder<?>> {
    VH createViewHolder();
}
