/*
 * Injects a PeopleDirectoryActivity's inherited dependencies by handing each of four providers to
 * a static BaseActivityMembersInjector method, one call per provider. The providers are fixed at
 * construction, through the constructor or create, and the same injector can fill any number of
 * activity instances.
 */
package com.soldenex.iconnect.feature.people_directory;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PeopleDirectoryActivity_MembersInjector
    implements MembersInjector<PeopleDirectoryActivity> {
  /**
   * Supplies the PeopleDirectoryPresenter, passed on to injectViewModel.
   */
  private final Provider<PeopleDirectoryPresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public PeopleDirectoryActivity_MembersInjector(
      Provider<PeopleDirectoryPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    // Java asserts run only when assertions are enabled; with them off, a null provider is stored
    // without error.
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
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PeopleDirectoryActivity> create(
      Provider<PeopleDirectoryPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new PeopleDirectoryActivity_MembersInjector(
        presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(PeopleDirectoryActivity instance) {
    // A null activity fails here with NullPointerException before any provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider goes to the matching BaseActivityMembersInjector method. appResourcesProvider goes
    // to injectSession and sessionManagerProvider goes to injectPreferences.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
  }
}
