/*
 * Supplies NotificationPresenter instances. Each get() creates a new presenter and runs it through
 * the members injector, which sets its ApiService field, before returning it.
 */
package com.soldenex.iconnect.feature.notifications;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final MembersInjector<NotificationPresenter> notificationPresenterMembersInjector;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector) {
    assert notificationPresenterMembersInjector != null;
    this.notificationPresenterMembersInjector = notificationPresenterMembersInjector;
  }

  @Override
  public NotificationPresenter get() {
    // Nothing is cached, so every call returns a different presenter.
    return MembersInjectors.injectMembers(
        notificationPresenterMembersInjector, new NotificationPresenter());
  }

  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector) {
    return new NotificationPresenter_Factory(notificationPresenterMembersInjector);
  }
}
