// Stand-in for Tencent TUIKit TIMCommon com.tencent.qcloud.tuikit.timcommon (not served here): image loading with Glide.
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

public class GlideEngine {
    /** radius in pixels. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadCornerImageWithoutPlaceHolder(ImageView imageView, String url, RequestListener listener,
                                                         int radius) {
        Glide.with(imageView).load(url).transform(new RoundedCorners(radius)).listener(listener).into(imageView);
    }
}
