package com.soldenex.iconnect.feature.notifications;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector
    implements MembersInjector<NotificationPresenter> {
  private final Provider<ApiService> repositoryProvider;

  public NotificationPresenter_MembersInjector(
      Provider<ApiService> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NotificationPresenter> create(
      Provider<ApiService> repositoryProvider) {
    return new NotificationPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Dagger writes the field directly, which is why repository must not be private.
    instance.repository = repositoryProvider.get();
  }
}
