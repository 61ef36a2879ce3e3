package com.soldenex.iconnect.feature.group.group_list;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

/**
 * Provider names do not match their types. preferencesProvider supplies AppResources and feeds
 * injectSession. analyticsProvider supplies SessionManager and feeds injectPreferences.
 */
public final class GroupsListActivity_MembersInjector implements a.a_2<GroupsListActivity> {
  private final javax.a.a_2<GroupsListPresenter> presenterProvider;
  private final javax.a.a_2<AppResources> preferencesProvider;
  private final javax.a.a_2<SessionManager> analyticsProvider;
  private final javax.a.a_2<ApiService> apiServiceProvider;

  public GroupsListActivity_MembersInjector(
      javax.a.a_2<GroupsListPresenter> presenterProvider,
      javax.a.a_2<AppResources> preferencesProvider,
      javax.a.a_2<SessionManager> analyticsProvider,
      javax.a.a_2<ApiService> apiServiceProvider) {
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
  public void a(GroupsListActivity instance) {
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

  public static a.a_2<GroupsListActivity> create(
      javax.a.a_2<GroupsListPresenter> presenterProvider,
      javax.a.a_2<AppResources> preferencesProvider,
      javax.a.a_2<SessionManager> analyticsProvider,
      javax.a.a_2<ApiService> apiServiceProvider) {
    return new GroupsListActivity_MembersInjector(
        presenterProvider, preferencesProvider, analyticsProvider, apiServiceProvider);
  }
}
