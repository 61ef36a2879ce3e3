/*
 * Adds the dashboard-specific callbacks to the base view: rendering the loaded feed, restarting
 * the screen and refreshing the notification count.
 */
package com.soldenex.iconnect.feature.dashboard;

import com.soldenex.iconnect.feed.FeedResponse;
import com.soldenex.iconnect.notifications.NotificationCount;
import com.soldenex.iconnect.feature.base.BaseView;

public interface DashboardView extends BaseView {
    void showDashboard(FeedResponse baseResponse);
    void reload();
    void updateNotificationCount(NotificationCount baseResponse);
}
