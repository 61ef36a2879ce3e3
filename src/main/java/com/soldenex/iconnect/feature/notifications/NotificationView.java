/*
 * Callbacks NotificationPresenter makes on NotificationActivity with server results; progress and
 * message display come from BaseView.
 */
package com.soldenex.iconnect.feature.notifications;

import com.soldenex.iconnect.group.detail.GroupDetail;
import com.soldenex.iconnect.notifications.Notification2;
import com.soldenex.iconnect.notifications.NotificationList;
import com.soldenex.iconnect.feature.base.BaseView;

public interface NotificationView extends BaseView {

    /**
     * Called after a mark-read succeeds, with the same position and notification the tap supplied.
     */
    void openNotification(int position, Notification2 notification);

    void openGroupFeed(GroupDetail _groupDetail);

    void showNotifications(NotificationList data);
}
