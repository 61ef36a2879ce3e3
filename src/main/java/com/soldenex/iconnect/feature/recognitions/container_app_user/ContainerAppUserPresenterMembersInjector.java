/*
 * Sets the presenter's package-private apiService field from its provider. A null instance throws
 * NullPointerException before the provider is asked for anything.
 */
package com.soldenex.iconnect.feature.recognitions.container_app_user;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;

public final class ContainerAppUserPresenterMembersInjector implements MembersInjector<ContainerAppUserPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ContainerAppUserPresenterMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ContainerAppUserPresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new ContainerAppUserPresenterMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ContainerAppUserPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() runs on every injection, so whether presenters share one ApiService depends
    // on how that provider is bound.
    instance.apiService = apiServiceProvider.get();
  }
}
