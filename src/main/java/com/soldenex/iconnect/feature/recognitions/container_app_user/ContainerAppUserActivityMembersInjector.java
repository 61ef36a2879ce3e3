/*
 * Fills the injected base-activity fields of the single-user recognition screen from four
 * providers, one per dependency. injectMembers passes each provider to a static helper on
 * BaseActivityMembersInjector, and those helpers decide which field each value lands in.
 */
package com.soldenex.iconnect.feature.recognitions.container_app_user;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

public final class ContainerAppUserActivityMembersInjector implements MembersInjector<ContainerAppUserActivity> {
  private final Provider<ContainerAppUserPresenter> presenterProvider;
  private final Provider<AppResources> appResourcesProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<ApiService> apiServiceProvider;

  public ContainerAppUserActivityMembersInjector(Provider<ContainerAppUserPresenter> presenterProvider,
                                        Provider<AppResources> appResourcesProvider,
                                        Provider<SessionManager> sessionManagerProvider,
                                        Provider<ApiService> apiServiceProvider) {
    // These assert statements run only when assertions are enabled. Without assertions, a null
    // provider is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as a plain MembersInjector, with
   * the arguments in the same order.
   */
  public static MembersInjector<ContainerAppUserActivity> create(
      Provider<ContainerAppUserPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ContainerAppUserActivityMembersInjector(
        presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ContainerAppUserActivity instance) {
    // A null activity fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // appResourcesProvider (AppResources) feeds injectSession and sessionManagerProvider feeds
    // injectPreferences, so keep each provider paired with its helper when editing.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
  }
}
