// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): the chat settings the app gives.
package com.tencent.qcloud.tuikit.tuichat.config;

import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;

public class TUIChatConfigs {
    private static final GeneralConfig generalConfig = new GeneralConfig();
    private static final ChatEventConfig chatEventConfig = new ChatEventConfig();

    public static GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static ChatEventConfig getChatEventConfig() {
        return chatEventConfig;
    }

    public static class GeneralConfig {
        /**
         * Both call flags are only stored and never read in this stub, while TUIChat applies them
         * when it starts a call.
         */
        private boolean enableMultiDeviceForCall;
        private boolean enableVirtualBackgroundForCall;

        public void setEnableMultiDeviceForCall(boolean enable) {
            enableMultiDeviceForCall = enable;
        }

        public void setEnableVirtualBackgroundForCall(boolean enable) {
            enableVirtualBackgroundForCall = enable;
        }
    }

    public static class ChatEventConfig {
        private ChatEventListener chatEventListener;

        public void setChatEventListener(ChatEventListener listener) {
            chatEventListener = listener;
        }

        public ChatEventListener getChatEventListener() {
            return chatEventListener;
        }
    }
}
