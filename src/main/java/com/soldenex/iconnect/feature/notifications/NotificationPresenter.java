/*
 * Runs the notifications screen's three server calls: marking one read, fetching a page and
 * fetching a group. Each ApiService call is turned into an observable by CallObservables, and its
 * subscription is kept in compositeDisposable. A success goes to the matching NotificationView
 * callback. Every failure hides progress and shows the error's message. Each callback checks view
 * for null and does nothing while it is unset.
 */
package com.soldenex.iconnect.feature.notifications;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.notifications.Notification2;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import javax.inject.Inject;

public class NotificationPresenter extends BaseViewModel<NotificationView> {

    /**
     * Set by NotificationPresenter_MembersInjector when the factory builds the presenter.
     */
    @Inject ApiService repository;

    void markAsRead(int position, Notification2 notification) {
        compositeDisposable.add(CallObservables.toObservable(repository.updateNotification(notification.getId())).subscribe(
                data -> {
                    // The position and notification are passed back unchanged so the activity can
                    // update that row before opening it.
                    if (view != null)
                        view.openNotification(position, notification);
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                }
        ));
    }

    /**
     * The activity passes an int page, widened to long here.
     */
    void loadNotifications(long page) {
        compositeDisposable.add(CallObservables.toObservable(repository.getNotifications(page)).subscribe(
                data -> {
                    if (view != null)
                        view.showNotifications(data);
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                }
        ));
    }

    /**
     * The id is the notification's type id, which openGroupFeed receives as a GroupDetail.
     */
    void loadGroup(long id) {
        compositeDisposable.add(CallObservables.toObservable(repository.getGroup(id)).subscribe(
                data -> {
                    if (view != null)
                        view.openGroupFeed(data);
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                }
        ));
    }
}
