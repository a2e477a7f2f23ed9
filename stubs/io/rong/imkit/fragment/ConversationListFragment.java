// Stand-in for RongCloud IM kit's io.rong.imkit.fragment.ConversationListFragment: the list of the
// connected user's conversations the kit keeps (RongIM), newest first, each with the other side's
// name, the latest message and its unread count; a tap opens the conversation.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

public class ConversationListFragment extends Fragment {
    private final List<Conversation> conversations = new ArrayList<>();
    private BaseAdapter adapter;

    private final Runnable refresher = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return conversations.size();
            }

            @Override
            public Object getItem(int position) {
                return conversations.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Conversation conversation = conversations.get(position);
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                addText(row, nameOf(conversation.getTargetId()));
                addText(row, textOf(conversation.getLatestMessage()));
                if (conversation.getUnreadMessageCount() > 0) {
                    addText(row, String.valueOf(conversation.getUnreadMessageCount()));
                }
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String targetId = conversations.get(position).getTargetId();
                RongIM.getInstance().startPrivateChat(getActivity(), targetId, nameOf(targetId));
            }
        });
        RongIM.getInstance().addConversationObserver(refresher);
        refresh();
        return list;
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().removeConversationObserver(refresher);
        super.onDestroyView();
    }

    /** Whether a conversation belongs on this list; the full list takes every one. */
    protected boolean shows(Conversation conversation) {
        return true;
    }

    private void refresh() {
        conversations.clear();
        for (Conversation conversation : RongIM.getInstance().getConversationList()) {
            if (shows(conversation)) {
                conversations.add(conversation);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private static void addText(LinearLayout row, String text) {
        TextView view = new TextView(row.getContext());
        view.setText(text);
        row.addView(view);
    }

    static String nameOf(String userId) {
        UserInfo info = RongIM.getInstance().getUserInfo(userId);
        return info == null || info.getName() == null || info.getName().isEmpty() ? userId : info.getName();
    }

    /** What the kit shows of a message: its text, else the kind of message. */
    public static String textOf(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        if (content instanceof RichContentMessage) {
            return ((RichContentMessage) content).getContent();
        }
        return "[" + content.getClass().getSimpleName() + "]";
    }
}
