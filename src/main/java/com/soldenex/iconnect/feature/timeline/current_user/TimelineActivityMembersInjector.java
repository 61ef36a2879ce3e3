package com.soldenex.iconnect.feature.timeline.current_user;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills TimelineActivity's base fields from four providers. The providers themselves are passed
 * on, so the base injector decides when get() is called.
 */
public final class TimelineActivityMembersInjector
    implements MembersInjector<TimelineActivity> {
  private final Provider<TimelinePresenter> presenterProvider;

  private final Provider<AppResources> navigatorProvider;

  private final Provider<SessionManager> preferencesProvider;

  private final Provider<ApiService> repositoryProvider;

  public TimelineActivityMembersInjector(
      Provider<TimelinePresenter> presenterProvider,
      Provider<AppResources> navigatorProvider,
      Provider<SessionManager> preferencesProvider,
      Provider<ApiService> repositoryProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TimelineActivity> create(
      Provider<TimelinePresenter> presenterProvider,
      Provider<AppResources> navigatorProvider,
      Provider<SessionManager> preferencesProvider,
      Provider<ApiService> repositoryProvider) {
    return new TimelineActivityMembersInjector(
        presenterProvider, navigatorProvider, preferencesProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(TimelineActivity instance) {
    // A null activity fails here with a clear message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    // Names differ across the call: navigatorProvider fills the session slot and
    // repositoryProvider fills the network helper.
    BaseActivityMembersInjector.injectSession(instance, navigatorProvider);
    BaseActivityMembersInjector.injectPreferences(instance, preferencesProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, repositoryProvider);
  }
}
