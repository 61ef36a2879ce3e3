package com.soldenex.iconnect.feature.group.group_list;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * appResourcesProvider feeds injectSession and sessionManagerProvider feeds injectPreferences.
 */
public final class GroupsListActivity_MembersInjector implements MembersInjector<GroupsListActivity> {
  private final Provider<GroupsListPresenter> presenterProvider;
  private final Provider<AppResources> appResourcesProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<ApiService> apiServiceProvider;

  public GroupsListActivity_MembersInjector(
      Provider<GroupsListPresenter> presenterProvider,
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

  @Override
  public void injectMembers(GroupsListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injector call receives its provider by the position set in the constructor. Reordering
    // create's arguments would swap these values.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
  }

  public static MembersInjector<GroupsListActivity> create(
      Provider<GroupsListPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new GroupsListActivity_MembersInjector(
        presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
  }
}
