// Stand-in for RongCloud IM kit's io.rong.imkit.fragment.SubConversationListFragment: the
// conversations of the one type its screen's rong://.../subconversationlist?type= URI names.
package io.rong.imkit.fragment;

import android.net.Uri;

import java.util.Locale;

import io.rong.imlib.model.Conversation;

public class SubConversationListFragment extends ConversationListFragment {

    @Override
    protected boolean shows(Conversation conversation) {
        Uri uri = getActivity().getIntent().getData();
        String type = uri == null ? null : uri.getQueryParameter("type");
        return conversation.getConversationType().name().toLowerCase(Locale.US).equals(type);
    }
}
