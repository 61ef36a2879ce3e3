package com.soldenex.iconnect.feature.group.group_list.tab;

import com.soldenex.iconnect.api.ApiService;

public final class GroupsPresenter_MembersInjector implements a.a_2<GroupsPresenter> {
  private final javax.a.a_2<ApiService> apiProvider;

  public GroupsPresenter_MembersInjector(javax.a.a_2<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void a(GroupsPresenter instance) {
    // A null instance fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces api with the provider's current value each time this runs.
    instance.api = apiProvider.b();
  }

  public static a.a_2<GroupsPresenter> create(javax.a.a_2<ApiService> apiProvider) {
    return new GroupsPresenter_MembersInjector(apiProvider);
  }
}
