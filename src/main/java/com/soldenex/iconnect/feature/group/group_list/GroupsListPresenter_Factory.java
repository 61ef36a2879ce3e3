package com.soldenex.iconnect.feature.group.group_list;

public final class GroupsListPresenter_Factory implements a.a.b_2 {
  private final a.a_2<GroupsListPresenter> membersInjector;

  public GroupsListPresenter_Factory(a.a_2<GroupsListPresenter> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public GroupsListPresenter get() {
    // Each call builds a new GroupsListPresenter before handing it over with membersInjector.
    return a.a.c_2.a(membersInjector, new GroupsListPresenter());
  }

  @Override
  public Object b() {
    return get();
  }

  public static a.a.b_2<GroupsListPresenter> create(
      a.a_2<GroupsListPresenter> membersInjector) {
    return new GroupsListPresenter_Factory(membersInjector);
  }
}
