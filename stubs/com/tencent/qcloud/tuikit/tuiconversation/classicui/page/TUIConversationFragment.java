// Stand-in for Tencent TUIKit TUIConversation com.tencent.qcloud.tuikit.tuiconversation (not served here): the logged-in user's conversations from the in-memory IM (name, last message, unread count), reloaded whenever the page shows; a tap goes to the listener.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.List;

public class TUIConversationFragment extends Fragment {
    public interface OnConversationClickListener {
        void onConversationClick(V2TIMConversation conversation);
    }

    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private RecyclerView list;
    private OnConversationClickListener listener;

    public void setOnConversationClickListener(OnConversationClickListener listener) {
        this.listener = listener;
    }

    public List<V2TIMConversation> getConversations() {
        return conversations;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a single line of text with the name, the last message's summary and
                // the unread count in brackets, while the TUIConversation list shows avatars,
                // times and badges.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                V2TIMConversation c = conversations.get(position);
                String last = c.getLastMessage() == null ? "" : ChatMessageBuilder.buildMessage(c.getLastMessage()).onGetDisplayString();
                ((TextView) holder.itemView).setText(c.getShowName() + "  " + last + (c.getUnreadCount() > 0 ? "  (" + c.getUnreadCount() + ")" : ""));
                holder.itemView.setOnClickListener(v -> {
                    // A tap only reaches this listener and opens nothing by itself, while the
                    // TUIConversation page starts the chat on a tap.
                    if (listener != null) listener.onConversationClick(c);
                });
            }

            @Override
            public int getItemCount() {
                return conversations.size();
            }
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Loads the list again (empty while no one is logged in). */
    public void refresh() {
        conversations.clear();
        // The whole list comes in one call from offset 0 with no page limit, while TUIConversation
        // loads conversations page by page as the list scrolls.
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversations.addAll(result.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        if (list != null) list.getAdapter().notifyDataSetChanged();
    }
}
