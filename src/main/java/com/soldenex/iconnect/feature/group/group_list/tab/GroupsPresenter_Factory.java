package com.soldenex.iconnect.feature.group.group_list.tab;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupsPresenter_Factory implements Factory<GroupsPresenter> {
  private final MembersInjector<GroupsPresenter> membersInjector;

  public GroupsPresenter_Factory(MembersInjector<GroupsPresenter> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public GroupsPresenter get() {
    // A new GroupsPresenter is built on every call, never reused.
    return MembersInjectors.injectMembers(membersInjector, new GroupsPresenter());
  }

  public static Factory<GroupsPresenter> create(MembersInjector<GroupsPresenter> membersInjector) {
    return new GroupsPresenter_Factory(membersInjector);
  }
}
