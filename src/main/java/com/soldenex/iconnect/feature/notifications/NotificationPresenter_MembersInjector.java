/*
 * Sets NotificationPresenter's repository field from an ApiService provider.
 * NotificationPresenter_Factory runs it on every presenter it creates.
 */
package com.soldenex.iconnect.feature.notifications;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector
    implements MembersInjector<NotificationPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public NotificationPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<NotificationPresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new NotificationPresenter_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, and the field is package-visible so it can be
    // assigned directly.
    instance.repository = apiServiceProvider.get();
  }
}
