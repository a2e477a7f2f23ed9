// Stand-in for RongCloud IM's io.rong.imlib.RongIMClient (not served by any registry):
// only the callback and listener types the app implements.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {

    public enum ErrorCode {
    }

    /** Result of RongIM.connect: onSuccess gets the connected user id. */
    public static abstract class ConnectCallback {
        public abstract void onSuccess(Object userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            CONNECTED
        }

        void onChanged(ConnectionStatus status);
    }
}
