// Stand-in for Tencent TUIKit TIMCommon com.tencent.qcloud.tuikit.timcommon (not served here): a message row; the item view is a FrameLayout that gets the subclass's layout.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected final FrameLayout msgContentFrame;
    protected OnItemClickListener onItemClickListener;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = (FrameLayout) itemView;
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
