package com.soldenex.iconnect.feature.group.group_list.tab;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupsPresenter_MembersInjector implements MembersInjector<GroupsPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public GroupsPresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(GroupsPresenter instance) {
    // A null instance fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces api with the provider's current value each time this runs.
    instance.api = apiServiceProvider.get();
  }

  public static MembersInjector<GroupsPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new GroupsPresenter_MembersInjector(apiServiceProvider);
  }
}
