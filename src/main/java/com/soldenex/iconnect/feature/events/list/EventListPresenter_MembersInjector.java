/*
 * Sets EventListPresenter.dataManager from an ApiService Provider. The field is package-private,
 * so this class, in the same package, can assign it directly.
 */
package com.soldenex.iconnect.feature.events.list;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListPresenter_MembersInjector
    implements MembersInjector<EventListPresenter> {
  private final Provider<ApiService> provider;

  public EventListPresenter_MembersInjector(
      Provider<ApiService> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(EventListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once for each presenter injected.
    instance.dataManager = provider.get();
  }

  public static MembersInjector<EventListPresenter> create(
      Provider<ApiService> provider) {
    return new EventListPresenter_MembersInjector(provider);
  }
}
