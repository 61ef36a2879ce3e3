package com.soldenex.iconnect.feature.group.group_list.tab;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects only the presenter and AppResources. The fragment's other fields are set in its own
 * lifecycle.
 */
public final class GroupsFragment_MembersInjector implements MembersInjector<GroupsFragment> {
  private final Provider<GroupsPresenter> presenterProvider;
  private final Provider<AppResources> appResourcesProvider;

  public GroupsFragment_MembersInjector(
      Provider<GroupsPresenter> presenterProvider, Provider<AppResources> appResourcesProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
  }

  @Override
  public void injectMembers(GroupsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view model is injected first, then AppResources through injectDataManager.
    BaseDialogFragmentMembersInjector.injectViewModel(instance, presenterProvider);
    BaseDialogFragmentMembersInjector.injectDataManager(instance, appResourcesProvider);
  }

  public static MembersInjector<GroupsFragment> create(
      Provider<GroupsPresenter> presenterProvider, Provider<AppResources> appResourcesProvider) {
    return new GroupsFragment_MembersInjector(presenterProvider, appResourcesProvider);
  }
}
