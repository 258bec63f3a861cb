// Stand-in for Tencent TUICore com.tencent.qcloud.tuicore (not served here): login options (the app sets none).
package com.tencent.qcloud.tuicore.interfaces;

public class TUILoginConfig {
}
