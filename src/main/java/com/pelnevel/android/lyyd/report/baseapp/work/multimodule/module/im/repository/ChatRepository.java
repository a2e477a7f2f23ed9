/*
 * Sends the token request and reads and writes chat message rows in the "im" table of the
 * "ybg3.db" database. A stored row is keyed by the current user id together with the sender id;
 * updateMessage matches on both, while the nickname and avatar update matches on the sender id
 * only. Null text fields are stored as empty strings in every write. queryNicknameAndAvatar
 * returns a two-element array of nickname then avatar, with empty strings when nothing is found.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.ChatConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.ChatToken;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.IMMessageEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DBUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRepository extends BaseNetRequest{

    /**
     * Sends the user name and portrait URI as a JSON object to the token URL and passes the parsed
     * result to the callback.
     */
    public void requestToken(String userName, String portraitUri, ResultCallback<ChatToken> callback) {
        Map<String,Object> params = new HashMap<>();
        params.put("userName",userName);
        params.put("portraitUri",portraitUri);
        sendRequest(RequestFactory.create(ChatConfig.tokenUrl,JsonUtil.toJson(params)),callback);
    }

    public boolean updateMessage(IMMessageEntity msg) {
        // Both key fields are required because they form the WHERE clause below; without them it
        // returns false, and the caller then inserts.
        if (msg == null ||
                TextUtils.isEmpty(msg.getCurUserid()) ||
                TextUtils.isEmpty(msg.getSendMessageId())) {
            LogUtil.d(getClass(), "method updateChatMsgToLocalDB()：msg = null. or ybgMsg.getCurUserid()=null or ybgMsg.getSendMessageId()==null");
            return false;
        }
        // The key columns are left out, so only the content, title, time, icon, nickname and count
        // of the matched rows change.
        ContentValues values = new ContentValues();
        values.put("im_type", msg.getType() == null ? "" : msg.getType());
        values.put("im_curtitle", msg.getCurTitle() == null ? "" : msg.getCurTitle());
        values.put("im_curcontent", msg.getCurContent() == null ? "" : msg.getCurContent());
        values.put("im_curtime", msg.getCurTime() == null ? "" : msg.getCurTime());
        values.put("im_curicon", msg.getCurIcon() == null ? "" : msg.getCurIcon());
        values.put("im_curnickname", msg.getCurNickName() == null ? "" : msg.getCurNickName());
        values.put("im_curmiscount", msg.getCurMisCount() == null ? "" : msg.getCurMisCount());
        int count = DBUtil.update("ybg3.db", "im", values, "im_curuserid=? and im_sendmessageid=?", new String[]{msg.getCurUserid(), msg.getSendMessageId()});
        // True when at least one row changed; zero means there is no stored row for this user and
        // sender.
        return count != 0;
    }

    public void insertMessage(IMMessageEntity msg) {
        if (msg == null) {
            LogUtil.d(getClass(), "method insertChatMsg()：msg = null.");
            return;
        }
        // The insert helper takes a list, so the single row is wrapped in one.
        List<ContentValues> valuesList = new ArrayList<>();
        ContentValues values = new ContentValues();
        // Unlike update, insert writes the key columns too, storing empty strings when they are
        // null, so the row can be matched later.
        values.put("im_curuserid", msg.getCurUserid() == null ? "" : msg.getCurUserid()); //当前用户id
        values.put("im_sendmessageid", msg.getSendMessageId() == null ? "" : msg.getSendMessageId());
        values.put("im_type", msg.getType() == null ? "" : msg.getType());
        values.put("im_curtitle", msg.getCurTitle() == null ? "" : msg.getCurTitle());

        values.put("im_curcontent", msg.getCurContent() == null ? "" : msg.getCurContent());

        values.put("im_curtime", msg.getCurTime() == null ? "" : msg.getCurTime());
        values.put("im_curicon", msg.getCurIcon() == null ? "" : msg.getCurIcon());
        values.put("im_curnickname", msg.getCurNickName() == null ? "" : msg.getCurNickName());
        values.put("im_curmiscount", msg.getCurMisCount() == null ? "" : msg.getCurMisCount());
        valuesList.add(values);
        DBUtil.insert("ybg3.db", "im", valuesList);
    }


    /**
     * @param targetChatId 发件人id
     */
    public void updateNicknameAndAvatar2(String targetChatId, String nickname, String avatarUri) {
        if (TextUtils.isEmpty(targetChatId)) {
            LogUtil.d(getClass(), "method updateNicknameAndAvatar()：targetChatId is empty.");
            return;
        }
        ContentValues values = new ContentValues();
        values.put("im_curnickname", nickname == null ? "" : nickname);
        values.put("im_curicon", avatarUri == null ? "" : avatarUri);
        // The changed-row count is only logged; a zero count is not reported to the caller.
        int count = DBUtil.update("ybg3.db", "im", values, "im_sendmessageid=?", new String[]{targetChatId});
        LogUtil.i(88888,"----count--->"+count);
    }

    public String[] queryNicknameAndAvatar(String sendMessageId) {
        // The order is nickname then avatar, the reverse of the column order in the query below.
        String[] result = new String[]{"", ""};
        if (TextUtils.isEmpty(sendMessageId)) {
            return result;
        }
        String[] columnNames = new String[]{"im_curicon", "im_curnickname"};
        String where = "im_sendmessageid=? ";
        String[] whereValue = new String[]{sendMessageId};
        // Passes "1" as the final argument.
        Cursor cursor = DBUtil.query("ybg3.db", "im", columnNames, where, whereValue, null, "1");
        if (cursor != null && cursor.getCount() > 0) {
            // If several rows come back, the values from the last row read are kept.
            while (cursor.moveToNext()) {
                String nickname = cursor.getString(cursor.getColumnIndex("im_curnickname"));
                result[0] = nickname == null ? "" : nickname;
                String avatarUri = cursor.getString(cursor.getColumnIndex("im_curicon"));
                result[1] = avatarUri == null ? "" : avatarUri;
            }
        }
        // The cursor is closed whether or not rows were found.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return result;
    }
}
