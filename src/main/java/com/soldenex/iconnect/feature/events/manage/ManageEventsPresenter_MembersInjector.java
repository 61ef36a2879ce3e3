/*
 * Sets a ManageEventsPresenter's apiService from the stored provider each time injectMembers runs,
 * after rejecting a null presenter with NullPointerException. The factory runs it on every new
 * presenter.
 */
package com.soldenex.iconnect.feature.events.manage;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ManageEventsPresenter_MembersInjector
    implements MembersInjector<ManageEventsPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ManageEventsPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ManageEventsPresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new ManageEventsPresenter_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ManageEventsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether presenters share one service
    // depends on how that provider is scoped.
    instance.apiService = apiServiceProvider.get();
  }
}
