package com.soldenex.iconnect.feature.group.group_list.tab;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;

/**
 * Injects only the presenter and AppResources. The fragment's other fields are set in its own
 * lifecycle.
 */
public final class GroupsFragment_MembersInjector implements a.a_2<GroupsFragment> {
  private final javax.a.a_2<GroupsPresenter> presenterProvider;
  private final javax.a.a_2<AppResources> preferencesProvider;

  public GroupsFragment_MembersInjector(
      javax.a.a_2<GroupsPresenter> presenterProvider, javax.a.a_2<AppResources> preferencesProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void a(GroupsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view model is injected first, then AppResources through injectDataManager.
    BaseDialogFragmentMembersInjector.injectViewModel(instance, presenterProvider);
    BaseDialogFragmentMembersInjector.injectDataManager(instance, preferencesProvider);
  }

  public static a.a_2<GroupsFragment> create(
      javax.a.a_2<GroupsPresenter> presenterProvider, javax.a.a_2<AppResources> preferencesProvider) {
    return new GroupsFragment_MembersInjector(presenterProvider, preferencesProvider);
  }
}
