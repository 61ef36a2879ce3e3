package com.soldenex.iconnect.feature.group.group_list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupsListPresenter_Factory implements Factory<GroupsListPresenter> {
  private final MembersInjector<GroupsListPresenter> membersInjector;

  public GroupsListPresenter_Factory(MembersInjector<GroupsListPresenter> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public GroupsListPresenter get() {
    // Each call builds a new GroupsListPresenter before handing it over with membersInjector.
    return MembersInjectors.injectMembers(membersInjector, new GroupsListPresenter());
  }

  public static Factory<GroupsListPresenter> create(
      MembersInjector<GroupsListPresenter> membersInjector) {
    return new GroupsListPresenter_Factory(membersInjector);
  }
}
