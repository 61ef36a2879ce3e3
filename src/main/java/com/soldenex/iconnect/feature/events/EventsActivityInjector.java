package com.soldenex.iconnect.feature.events;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

/**
 * Fills EventsActivity's injected members from four providers. The constructor takes them in the
 * order presenter, helper, settings, api.
 */
public final class EventsActivityInjector implements a.a_2<EventsActivity> {
  private final javax.a.a_2<EventsPresenter> presenterProvider;
  private final javax.a.a_2<AppResources> helperProvider;
  private final javax.a.a_2<SessionManager> settingsProvider;
  private final javax.a.a_2<ApiService> apiProvider;

  public EventsActivityInjector(
      javax.a.a_2<EventsPresenter> presenterProvider,
      javax.a.a_2<AppResources> helperProvider,
      javax.a.a_2<SessionManager> settingsProvider,
      javax.a.a_2<ApiService> apiProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // fails at its first use in a().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a.a_2<EventsActivity> create(
      javax.a.a_2<EventsPresenter> presenterProvider,
      javax.a.a_2<AppResources> helperProvider,
      javax.a.a_2<SessionManager> settingsProvider,
      javax.a.a_2<ApiService> apiProvider) {
    return new EventsActivityInjector(presenterProvider, helperProvider, settingsProvider, apiProvider);
  }

  @Override
  public void a(EventsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);    BaseActivityMembersInjector.injectSession(instance, helperProvider);    BaseActivityMembersInjector.injectPreferences(instance, settingsProvider);    BaseActivityMembersInjector.injectNetworkHelper(instance, apiProvider);    instance.userSession = settingsProvider.b();  }


}
