package com.soldenex.iconnect.feature.events;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

/**
 * Fills EventsActivity's injected members from four providers. The constructor takes them in the
 * order presenter, helper, settings, api.
 */
public final class EventsActivityInjector implements dagger.MembersInjector<EventsActivity> {
  private final javax.inject.Provider<EventsPresenter> presenterProvider;
  private final javax.inject.Provider<AppResources> helperProvider;
  private final javax.inject.Provider<SessionManager> settingsProvider;
  private final javax.inject.Provider<ApiService> apiProvider;

  public EventsActivityInjector(
      javax.inject.Provider<EventsPresenter> presenterProvider,
      javax.inject.Provider<AppResources> helperProvider,
      javax.inject.Provider<SessionManager> settingsProvider,
      javax.inject.Provider<ApiService> apiProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // fails at its first use in injectMembers().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static dagger.MembersInjector<EventsActivity> create(
      javax.inject.Provider<EventsPresenter> presenterProvider,
      javax.inject.Provider<AppResources> helperProvider,
      javax.inject.Provider<SessionManager> settingsProvider,
      javax.inject.Provider<ApiService> apiProvider) {
    return new EventsActivityInjector(presenterProvider, helperProvider, settingsProvider, apiProvider);
  }

  @Override
  public void injectMembers(EventsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);    BaseActivityMembersInjector.injectSession(instance, helperProvider);    BaseActivityMembersInjector.injectPreferences(instance, settingsProvider);    BaseActivityMembersInjector.injectNetworkHelper(instance, apiProvider);    instance.userSession = settingsProvider.get();  }


}
