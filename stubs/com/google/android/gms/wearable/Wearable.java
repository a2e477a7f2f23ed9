// Stand-in for Google Play services (old GoogleApiClient-era wearable API); the served 17.x is androidx-based.
// A watch is a device: none is paired unless a run pairs one (pairWatch). Messages sent to the paired watch's
// node are kept, in order, as that watch would receive them; messages to any other node go nowhere.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class Wearable {

    public static final Api API = new Api("Wearable.API");

    /** A message the phone sent to the watch. */
    public static final class Message {
        public final String nodeId;
        public final String path;
        public final byte[] data;

        Message(String nodeId, String path, byte[] data) {
            this.nodeId = nodeId;
            this.path = path;
            this.data = data;
        }

        /** The payload as text (the phone writes it in the platform charset). */
        public String text() {
            return new String(data, Charset.defaultCharset());
        }

        @Override
        public String toString() {
            return nodeId + path + " " + text();
        }
    }

    private static String pairedNode;
    private static final List<Message> received = new ArrayList<>();

    private Wearable() {
    }

    /** Pairs a watch with this node id (null: none); its inbox starts empty. */
    public static synchronized void pairWatch(String nodeId) {
        pairedNode = nodeId;
        received.clear();
    }

    /** Whether a watch is paired: only then does a client connect. */
    public static synchronized boolean isWatchPaired() {
        return pairedNode != null;
    }

    /** What the paired watch has received so far. */
    public static synchronized List<Message> watchInbox() {
        return new ArrayList<>(received);
    }

    public static final MessageApi MessageApi = new MessageApi() {
        @Override
        public void sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
            // The client is never checked, so a send works without blockingConnect; a send to an
            // unpaired node reports no failure, unlike the real API's result status.
            synchronized (Wearable.class) {
                if (nodeId != null && nodeId.equals(pairedNode)) {
                    received.add(new Message(nodeId, path, data.clone()));
                }
            }
        }
    };
}
