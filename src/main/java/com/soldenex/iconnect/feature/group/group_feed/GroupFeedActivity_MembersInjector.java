package com.soldenex.iconnect.feature.group.group_feed;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the four BaseActivity dependencies on a GroupFeedActivity.
 */
public final class GroupFeedActivity_MembersInjector implements MembersInjector<GroupFeedActivity> {
  private final Provider<GroupFeedPresenter> presenterProvider;

  private final Provider<AppResources> helperProvider;

  private final Provider<SessionManager> preferenceProvider;

  private final Provider<ApiService> dataManagerProvider;

  public GroupFeedActivity_MembersInjector(
      Provider<GroupFeedPresenter> presenterProvider,
      Provider<AppResources> helperProvider,
      Provider<SessionManager> preferenceProvider,
      Provider<ApiService> dataManagerProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null provider is not
    // rejected here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<GroupFeedActivity> create(
      Provider<GroupFeedPresenter> presenterProvider,
      Provider<AppResources> helperProvider,
      Provider<SessionManager> preferenceProvider,
      Provider<ApiService> dataManagerProvider) {
    return new GroupFeedActivity_MembersInjector(
        presenterProvider, helperProvider, preferenceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(GroupFeedActivity instance) {
    // A null instance fails with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // helperProvider feeds injectSession and preferenceProvider feeds injectPreferences, so the
    // names do not match the targets.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, helperProvider);
    BaseActivityMembersInjector.injectPreferences(instance, preferenceProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, dataManagerProvider);
  }
}
