package com.soldenex.iconnect.feature.group.group_list.tab;

public final class GroupsPresenter_Factory implements a.a.b_2 {
  private final a.a_2<GroupsPresenter> membersInjector;

  public GroupsPresenter_Factory(a.a_2<GroupsPresenter> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public GroupsPresenter get() {
    // A new GroupsPresenter is built on every call, never reused.
    return a.a.c_2.a(membersInjector, new GroupsPresenter());
  }

  @Override
  public Object b() {
    return get();
  }

  public static a.a.b_2<GroupsPresenter> create(a.a_2<GroupsPresenter> membersInjector) {
    return new GroupsPresenter_Factory(membersInjector);
  }
}
