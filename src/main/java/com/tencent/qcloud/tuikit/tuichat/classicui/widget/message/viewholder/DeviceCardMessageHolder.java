/*
 * Renders a device-card message as a chat bubble with an image, name, price, model line and
 * condition line. layoutVariableViews checks the bean type, then binds each view from the
 * DeviceCardMessageBean getters. Empty values hide their image or text view rather than leaving
 * blank space. The model field serves two lines: a code from "0" to "5" becomes a condition label,
 * and any other value becomes a model label. Taps on the content frame are forwarded to the shared
 * item click listener.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.DeviceCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class DeviceCardMessageHolder extends MessageContentHolder {
    private static final String TAG = "DeviceCardMessageHolder";

    private final ImageView deviceImageView;
    private final TextView deviceNameView;
    private final TextView devicePriceView;
    private final TextView deviceModelView;
    private final TextView deviceQualityView;

    /**
     * Each id must exist in itemView, otherwise the field is null and binding fails on it.
     */
    public DeviceCardMessageHolder(View itemView) {
        super(itemView);
        deviceImageView = itemView.findViewById(R.id.device_image_iv);
        deviceNameView = itemView.findViewById(R.id.device_name_tv);
        devicePriceView = itemView.findViewById(R.id.device_price_tv);
        deviceModelView = itemView.findViewById(R.id.device_model_tv);
        deviceQualityView = itemView.findViewById(R.id.device_quality_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_device_card;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Other bean types leave the views as they were.
        if (!(msg instanceof DeviceCardMessageBean)) {
            return;
        }

        DeviceCardMessageBean bean = (DeviceCardMessageBean) msg;

        bindImage(bean.getFirstImgUrl());

        String name = getTextOrEmpty(bean.getFullName());
        // Unlike the other lines, the name view is never hidden, and a null name shows as empty
        // text.
        deviceNameView.setText(name);

        String priceText = bean.getPriceThousand();
        bindText(devicePriceView, priceText);

        String modelLine = buildModelText(bean);
        bindText(deviceModelView, modelLine);

        String qualityLine = buildQualityText(bean);
        bindText(deviceQualityView, qualityLine);

        msgContentFrame.setClickable(true);
        // The listener is read at tap time, so one set after binding still receives the click with
        // this bean.
        msgContentFrame.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, msg);
            }
        });
    }

    private void bindImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            deviceImageView.setVisibility(View.GONE);
            return;
        }

        // Visibility is set back explicitly because an earlier bind of this holder may have hidden
        // the view.
        deviceImageView.setVisibility(View.VISIBLE);
        GlideEngine.loadCornerImageWithoutPlaceHolder(deviceImageView, imageUrl, new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model,
                                        com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                TUIChatLog.e(TAG, "onLoadFailed e=" + e);
                // Returning false lets Glide go on with its default handling of the failure.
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
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    private String buildModelText(DeviceCardMessageBean bean) {
        String typeName = bean.getTypeName();
        // typeName wins when present. model only fills in when it is not a condition code, so a
        // "2" never shows as a model.
        if (!TextUtils.isEmpty(typeName)) {
            return "型号：" + typeName;
        }
        String model = bean.getModel();
        if (!TextUtils.isEmpty(model)) {
            String mapped = mapCondition(model);
            if (TextUtils.isEmpty(mapped)) {
                return "型号：" + model;
            }
        }
        return "";
    }

    private String buildQualityText(DeviceCardMessageBean bean) {
        String quality = bean.getQuality();
        if (!TextUtils.isEmpty(quality)) {
            return "成色：" + quality;
        }
        // Without a quality, a condition code in model becomes the label. With no typeName or
        // quality, model "2" gives no model line and a condition line of "成色：8成新", while model
        // "X1" gives a model line and no condition line.
        String mapped = mapCondition(bean.getModel());
        if (!TextUtils.isEmpty(mapped)) {
            return "成色：" + mapped;
        }
        return "";
    }

    private String mapCondition(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // Only the exact strings "0" to "5" match. Anything else, including " 1" or "01", maps to
        // "" and is treated as not a condition code.
        switch (value) {
            case "0":
                return "全新";
            case "1":
                return "9成新";
            case "2":
                return "8成新";
            case "3":
                return "7成新";
            case "4":
                return "6成新";
            case "5":
                return "5成新及以下";
            default:
                return "";
        }
    }

    private String getTextOrEmpty(String text) {
        return text == null ? "" : text;
    }
}
