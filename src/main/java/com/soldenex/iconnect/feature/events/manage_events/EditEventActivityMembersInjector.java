/*
 * Supplies an EditEventActivity with its dependencies: the presenter, app resources, the session
 * manager and the API service, each held as a Provider. injectMembers rejects a null activity,
 * then hands each provider to a static helper of BaseActivityMembersInjector, one call per
 * dependency.
 */
package com.soldenex.iconnect.feature.events.manage_events;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

public final class EditEventActivityMembersInjector implements MembersInjector<EditEventActivity> {
  private final Provider<EditEventPresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The asserts run only when Java assertions are enabled. Without them, a null provider is stored
   * as is.
   */
  public EditEventActivityMembersInjector(
      Provider<EditEventPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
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
   * Static entry point that gives the same result as calling the constructor directly.
   */
  public static MembersInjector<EditEventActivity> create(
      Provider<EditEventPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new EditEventActivityMembersInjector(
        presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
  }

  /**
   * Throws NullPointerException for a null activity before any helper is called. The four helper
   * calls run in a fixed order.
   */
  @Override
  public void injectMembers(EditEventActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
  }
}
