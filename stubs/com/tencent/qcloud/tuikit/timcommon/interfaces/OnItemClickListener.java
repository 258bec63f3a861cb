// Stand-in for Tencent TUIKit TIMCommon com.tencent.qcloud.tuikit.timcommon (not served here): told when a message in the list is tapped.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface OnItemClickListener {
    void onMessageClick(View view, TUIMessageBean messageBean);
}
