// Stand-in for RongCloud IM kit's io.rong.imkit.fragment.ConversationFragment: the conversation
// screen body, the messages of the conversation its screen's rong://.../conversation/<type>?targetId=
// URI names above the input bar (RongExtension, id rc_extension) that sends a text.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private String targetId;
    private ArrayAdapter<String> messages;

    private final Runnable refresher = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = getActivity().getIntent().getData();
        targetId = uri == null ? null : uri.getQueryParameter("targetId");
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(inflater.getContext());
        messages = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(messages);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        final RongExtension extension = new RongExtension(inflater.getContext());
        extension.setId(getResources().getIdentifier("rc_extension", "id", inflater.getContext().getPackageName()));
        root.addView(extension, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        extension.getSendButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = extension.getInputEditText().getText().toString();
                // the kit sends no blank text
                if (TextUtils.isEmpty(text.trim()) || targetId == null) {
                    return;
                }
                if (RongIM.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)))) {
                    extension.getInputEditText().setText("");
                }
            }
        });
        RongIM.getInstance().addConversationObserver(refresher);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // what the user sees is read
        if (targetId != null) {
            RongIM.getInstance().clearMessagesUnreadStatus(targetId);
        }
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().removeConversationObserver(refresher);
        super.onDestroyView();
    }

    private void refresh() {
        messages.clear();
        if (targetId == null) {
            return;
        }
        for (Message message : RongIM.getInstance().getHistoryMessages(targetId)) {
            messages.add(ConversationListFragment.nameOf(message.getSenderUserId()) + ": "
                    + ConversationListFragment.textOf(message.getContent()));
        }
    }
}
