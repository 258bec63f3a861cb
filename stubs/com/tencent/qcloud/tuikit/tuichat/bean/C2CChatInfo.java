// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): a one-to-one chat.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class C2CChatInfo extends ChatInfo {
}
