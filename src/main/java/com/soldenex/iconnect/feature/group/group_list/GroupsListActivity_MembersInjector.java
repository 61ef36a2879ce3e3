package com.soldenex.iconnect.feature.group.group_list;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Provider names do not match their types. preferencesProvider supplies AppResources and feeds
 * injectSession. analyticsProvider supplies SessionManager and feeds injectPreferences.
 */
public final class GroupsListActivity_MembersInjector implements MembersInjector<GroupsListActivity> {
  private final Provider<GroupsListPresenter> presenterProvider;
  private final Provider<AppResources> preferencesProvider;
  private final Provider<SessionManager> analyticsProvider;
  private final Provider<ApiService> apiServiceProvider;

  public GroupsListActivity_MembersInjector(
      Provider<GroupsListPresenter> presenterProvider,
      Provider<AppResources> preferencesProvider,
      Provider<SessionManager> analyticsProvider,
      Provider<ApiService> apiServiceProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(GroupsListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injector call receives its provider by the position set in the constructor. Reordering
    // create's arguments would swap these values.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, preferencesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, analyticsProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
  }

  public static MembersInjector<GroupsListActivity> create(
      Provider<GroupsListPresenter> presenterProvider,
      Provider<AppResources> preferencesProvider,
      Provider<SessionManager> analyticsProvider,
      Provider<ApiService> apiServiceProvider) {
    return new GroupsListActivity_MembersInjector(
        presenterProvider, preferencesProvider, analyticsProvider, apiServiceProvider);
  }
}
