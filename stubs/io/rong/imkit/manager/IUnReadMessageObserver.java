// Stand-in for RongCloud IM kit's io.rong.imkit.manager.IUnReadMessageObserver.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
