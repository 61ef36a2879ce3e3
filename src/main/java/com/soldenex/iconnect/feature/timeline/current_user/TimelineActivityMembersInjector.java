/*
 * Implements Dagger's MembersInjector for TimelineActivity. It holds four providers and, for each
 * activity passed in, hands each provider to one BaseActivityMembersInjector static method. The
 * presenter provider goes first through injectViewModel, then the other three in a fixed order.
 * create is a static factory that calls the constructor with the same four providers.
 */
package com.soldenex.iconnect.feature.timeline.current_user;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineActivityMembersInjector
    implements MembersInjector<TimelineActivity> {
  private final Provider<TimelinePresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public TimelineActivityMembersInjector(
      Provider<TimelinePresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TimelineActivity> create(
      Provider<TimelinePresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new TimelineActivityMembersInjector(
        presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(TimelineActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    // appResourcesProvider fills the session slot and apiServiceProvider the network helper.
    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
    // Each helper receives exactly one provider; which member it fills is decided inside
    // BaseActivityMembersInjector.
    BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
  }
}
