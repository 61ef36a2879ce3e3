/*
 * Fills an EventsActivity's injected fields from four providers. injectMembers rejects a null
 * activity. It then gives each provider to a BaseActivityMembersInjector helper for the base class
 * fields, and finally sets userSession, which setupTabs reads. create is a static shortcut to the
 * constructor.
 */
package com.soldenex.iconnect.feature.events;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

public final class EventsActivityInjector implements dagger.MembersInjector<EventsActivity> {
  /**
   * Stored once and never replaced; get() is called on these only inside injectMembers.
   */
  private final javax.inject.Provider<EventsPresenter> presenterProvider;
  private final javax.inject.Provider<AppResources> appResourcesProvider;
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public EventsActivityInjector(
      javax.inject.Provider<EventsPresenter> presenterProvider,
      javax.inject.Provider<AppResources> appResourcesProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // fails at its first use in injectMembers().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static dagger.MembersInjector<EventsActivity> create(
      javax.inject.Provider<EventsPresenter> presenterProvider,
      javax.inject.Provider<AppResources> appResourcesProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    return new EventsActivityInjector(presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(EventsActivity instance) {
    // Fails before any provider is touched, so a null instance leaves every provider unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Base-class members are filled first, then userSession takes its own get() from the
      // session-manager provider, the same provider that is also handed to injectPreferences.
      BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);    BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);    instance.userSession = sessionManagerProvider.get();  }


}
