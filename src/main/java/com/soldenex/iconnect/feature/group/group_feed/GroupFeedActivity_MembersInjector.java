/*
 * Dagger members injector for GroupFeedActivity. It keeps four providers, and on each
 * injectMembers call it hands each provider to a BaseActivityMembersInjector helper that fills the
 * activity's inherited fields. create is a static shortcut for the constructor.
 */
package com.soldenex.iconnect.feature.group.group_feed;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupFeedActivity_MembersInjector implements MembersInjector<GroupFeedActivity> {
  private final Provider<GroupFeedPresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public GroupFeedActivity_MembersInjector(
      Provider<GroupFeedPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts reject a null provider only when Java assertions are enabled; otherwise the
    // null is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<GroupFeedActivity> create(
      Provider<GroupFeedPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new GroupFeedActivity_MembersInjector(
        presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(GroupFeedActivity instance) {
    // A null activity is refused with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // appResourcesProvider feeds injectSession and sessionManagerProvider feeds injectPreferences.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
    // The helpers receive the providers themselves rather than values, so when each get call
    // happens is up to them.
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
  }
}
