/*
 * Renders a purchase-request message as a chat bubble with an image, product name, quantity and
 * address. layoutVariableViews checks the bean type, then binds each view from the
 * PurchaseCardMessageBean getters. The image and the two labelled lines are hidden when their
 * value is empty. Taps on the content frame go to the shared item click listener with this
 * message.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestListener;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.cn.caltetro.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PurchaseCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class PurchaseCardMessageHolder extends MessageContentHolder {
    private static final String TAG = "PurchaseCardMessageHolder";

    private final ImageView purchaseImageView;
    private final TextView purchaseNameView;
    private final TextView purchaseNumView;
    private final TextView purchaseAddressView;

    /**
     * Each id must exist in itemView, and a missing one leaves its field null so binding fails on
     * it.
     */
    public PurchaseCardMessageHolder(View itemView) {
        super(itemView);
        purchaseImageView = itemView.findViewById(R.id.purchase_image_iv);
        purchaseNameView = itemView.findViewById(R.id.purchase_name_tv);
        purchaseNumView = itemView.findViewById(R.id.purchase_num_tv);
        purchaseAddressView = itemView.findViewById(R.id.purchase_address_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_purchase_card;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Other bean types return early and leave the views unchanged.
        if (!(msg instanceof PurchaseCardMessageBean)) {
            return;
        }

        PurchaseCardMessageBean bean = (PurchaseCardMessageBean) msg;

        bindImage(bean.getImg());

        // The name view stays visible in every case and shows empty text for a null name.
        purchaseNameView.setText(getTextOrEmpty(bean.getProductName()));

        // Labels are added only to non-empty values. For example, productNum "3" shows "数量：3",
        // while a null or empty one hides the line.
        bindText(purchaseNumView, buildLabelText("数量：", bean.getProductNum()));
        bindText(purchaseAddressView, buildLabelText("地址：", bean.getAddress()));

        msgContentFrame.setClickable(true);
        // The listener is checked at tap time, not at bind time.
        msgContentFrame.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, msg);
            }
        });
    }

    private void bindImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            purchaseImageView.setVisibility(View.GONE);
            return;
        }

        // Restores visibility because an earlier bind may have set it to GONE.
        purchaseImageView.setVisibility(View.VISIBLE);
        GlideEngine.loadCornerImageWithoutPlaceHolder(purchaseImageView, imageUrl, new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model,
                                        com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                TUIChatLog.e(TAG, "onLoadFailed e=" + e);
                // After logging, returning false leaves failure handling to Glide's default path.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target,
                                           com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }, ScreenUtil.dip2px(4.0f));
    }

    private void bindText(TextView textView, String text) {
        // Null and empty strings both count as empty here.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    private String buildLabelText(String label, String value) {
        // Returning "" here is what makes bindText hide the view instead of showing a bare label.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return label + value;
    }

    private String getTextOrEmpty(String text) {
        return text == null ? "" : text;
    }
}
