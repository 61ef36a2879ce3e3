package com.soldenex.iconnect.feature.group.group_list;

import com.soldenex.iconnect.api.ApiService;

public final class GroupsListPresenter_MembersInjector
    implements a.a_2<GroupsListPresenter> {
  private final javax.a.a_2<ApiService> apiProvider;

  public GroupsListPresenter_MembersInjector(javax.a.a_2<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void a(GroupsListPresenter instance) {
    // A null instance fails at once instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites api with a fresh value from the provider on each call.
    instance.api = apiProvider.b();
  }

  public static a.a_2<GroupsListPresenter> create(javax.a.a_2<ApiService> apiProvider) {
    return new GroupsListPresenter_MembersInjector(apiProvider);
  }
}
