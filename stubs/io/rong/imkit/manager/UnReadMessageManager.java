// Stand-in for RongCloud IM kit's io.rong.imkit.manager.UnReadMessageManager: keeps the unread
// count per conversation target and tells the observers the total whenever it changes; a new
// observer hears the current total on the main thread, after it was added, as the kit reads it.
package io.rong.imkit.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnReadMessageManager {
    private static final UnReadMessageManager instance = new UnReadMessageManager();

    private final List<IUnReadMessageObserver> observers = new ArrayList<>();
    private final Map<String, Integer> unreadByTarget = new HashMap<>();

    public static UnReadMessageManager getInstance() {
        return instance;
    }

    public synchronized void addObserver(final IUnReadMessageObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (observers.contains(observer)) {
                        observer.onCountChanged(getTotal());
                    }
                }
            });
        }
    }

    public synchronized void removeObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }

    public synchronized int getUnreadCount(String targetId) {
        Integer count = unreadByTarget.get(targetId);
        return count == null ? 0 : count;
    }

    /** One more unread message from targetId. */
    public synchronized void onMessageReceived(String targetId) {
        unreadByTarget.put(targetId, getUnreadCount(targetId) + 1);
        notifyObservers();
    }

    /** The conversation with targetId was read. */
    public synchronized void clearUnread(String targetId) {
        if (unreadByTarget.remove(targetId) != null) {
            notifyObservers();
        }
    }

    /** Every count is gone (the user logged out of the IM server). */
    public synchronized void clearAll() {
        unreadByTarget.clear();
        notifyObservers();
    }

    private int getTotal() {
        int total = 0;
        for (Integer count : unreadByTarget.values()) {
            total += count;
        }
        return total;
    }

    private void notifyObservers() {
        int total = getTotal();
        for (IUnReadMessageObserver observer : new ArrayList<>(observers)) {
            observer.onCountChanged(total);
        }
    }
}
