// Stand-in for Tencent TUIKit TUIChat com.tencent.qcloud.tuikit.tuichat (not served here): the body of a chat page: the conversation's messages (custom ones in their holders), the input bar that sends text and the "more" entries; a tap on a message goes to the app's ChatEventListener.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatView extends LinearLayout {
    private final ChatInfo chatInfo;
    private final InputView inputLayout;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final RecyclerView messageList;

    public ChatView(Context context, ChatInfo chatInfo) {
        super(context);
        this.chatInfo = chatInfo;
        setOrientation(VERTICAL);
        messageList = new RecyclerView(context);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        messageList.setAdapter(new MessageAdapter());
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Unlike TUIChat's input bar, this one sends only text. It sends only when the text is not
        // blank, and the text goes out untrimmed.
        inputLayout.getSendButton().setOnClickListener(v -> {
            String text = inputLayout.getTextInput().getText().toString();
            if (TextUtils.isEmpty(text.trim())) return;
            inputLayout.getTextInput().setText("");
            sendMessage(ChatMessageBuilder.buildTextMessage(text), false);
        });
        TUIChatConfigClassic.ChatInputMoreDataSource more = TUIChatConfigClassic.getChatInputMoreDataSource();
        if (more != null) {
            // Each item becomes a plain button showing its name. Its icon and priority are not
            // used, unlike in TUIChat's menu.
            for (InputMoreItem item : more.inputBarShouldAddNewItemToMoreMenuOfInfo(chatInfo)) {
                Button button = new Button(context);
                button.setText(item.getName());
                button.setOnClickListener(v -> item.onAction(chatInfo.getId(), chatInfo.getType()));
                inputLayout.getMoreItems().addView(button);
            }
        }
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    /** The messages shown, oldest first. */
    public List<TUIMessageBean> getMessages() {
        return messages;
    }

    public RecyclerView getMessageList() {
        return messageList;
    }

    /** retry is not used: a send either is stored at once or fails. */
    public void sendMessage(TUIMessageBean msg, boolean retry) {
        // The send result is not checked. A send that fails (blacklist or no login) leaves no
        // message in the list, whereas TUIChat shows such a message as failed.
        TUIChatService.getInstance().sendMessage(msg, chatInfo.getId(), chatInfo.getType(), false);
        refresh();
    }

    /** Loads the one-to-one conversation's messages and marks them read (groups keep no history here). */
    public void refresh() {
        if (chatInfo.getType() != 1) return;
        // The whole history comes in one call, newest first, and is then reversed. For example,
        // messages a, b, c sent in that order arrive as c, b, a and show as a, b, c. Nothing here
        // listens for new messages, so the partner's messages appear only on the next refresh.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), Integer.MAX_VALUE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        messages.clear();
                        for (V2TIMMessage m : list) messages.add(ChatMessageBuilder.buildMessage(m));
                        Collections.reverse(messages);
                        messageList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private static void clicked(View view, TUIMessageBean msg) {
        ChatEventListener listener = TUIChatConfigs.getChatEventConfig().getChatEventListener();
        if (listener != null) listener.onMessageClicked(view, msg);
    }

    /** View type 0 is a plain message (its display text), n the n-th custom holder class. */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Class<? extends MessageContentHolder>> holderTypes = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            Class<? extends MessageContentHolder> holder =
                    TUIChatService.getInstance().getMessageViewHolderClass(messages.get(position).getClass());
            if (holder == null) return 0;
            if (!holderTypes.contains(holder)) holderTypes.add(holder);
            return holderTypes.indexOf(holder) + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            try {
                MessageContentHolder holder = holderTypes.get(viewType - 1).getConstructor(View.class).newInstance(frame);
                holder.setOnItemClickListener(ChatView::clicked);
                return holder;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TUIMessageBean msg = messages.get(position);
            if (holder instanceof MessageContentHolder) {
                ((MessageContentHolder) holder).layoutVariableViews(msg, position);
                return;
            }
            TextView text = (TextView) holder.itemView;
            text.setText(msg.onGetDisplayString());
            text.setGravity(msg.getV2TIMMessage().isSelf() ? android.view.Gravity.END : android.view.Gravity.START);
            text.setOnClickListener(v -> clicked(v, msg));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
