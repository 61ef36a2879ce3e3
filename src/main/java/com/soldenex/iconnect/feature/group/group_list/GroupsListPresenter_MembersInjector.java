package com.soldenex.iconnect.feature.group.group_list;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupsListPresenter_MembersInjector
    implements MembersInjector<GroupsListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GroupsListPresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(GroupsListPresenter instance) {
    // A null instance fails at once instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites api with a fresh value from the provider on each call.
    instance.api = apiServiceProvider.get();
  }

  public static MembersInjector<GroupsListPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new GroupsListPresenter_MembersInjector(apiServiceProvider);
  }
}
