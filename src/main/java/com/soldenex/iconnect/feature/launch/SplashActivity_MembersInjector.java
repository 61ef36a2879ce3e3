/*
 * Fills the injected fields of a SplashActivity from four providers. create and the constructor
 * only store them. injectMembers rejects a null activity with NullPointerException, then passes
 * each provider, unresolved, to a static helper on BaseActivityMembersInjector.
 */
package com.soldenex.iconnect.feature.launch;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> splashPresenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SessionManager> preferencesProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenter> splashPresenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> preferencesProvider,
      Provider<ApiService> apiServiceProvider) {
    // Java assert statements run only when assertions are enabled; with them off, a null provider
    // is stored without any check.
    assert splashPresenterProvider != null;
    this.splashPresenterProvider = splashPresenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> splashPresenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> preferencesProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SplashActivity_MembersInjector(
        splashPresenterProvider, appResourcesProvider, preferencesProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fixed pairing is SplashPresenter to injectViewModel, AppResources to injectSession,
    // SessionManager to injectPreferences and ApiService to injectNetworkHelper.
    BaseActivityMembersInjector.injectViewModel(instance, splashPresenterProvider);
    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, preferencesProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
  }
}
