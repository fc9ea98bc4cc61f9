/*
 * Declares the screen operations the notifications presenter can call: showing, updating and
 * removing list items, loading indicators, messages, scroll paging, and marking the result as
 * seen.
 */
package com.cyvono.rever.ui.notifications_center;

import com.cyvono.rever.base.BaseMvpView;
import com.cyvono.rever.data.model.Notification;

import java.util.ArrayList;

public interface NotificationsMvpView extends BaseMvpView {
    void showMessage(int resId);
    void showNotifications(ArrayList<Notification> notifications, int page);
    void deleteNotificationItem(long id);
    void updateNotificationItem(Notification notification);
    void showProgressDialog(String message);
    void hideProgressDialog();
    void updateListScroll();
    void setActivityResultSeen();
    void showLoadingFooter();
    void hideLoadingFooter();
}
