/*
 * Dagger members injector for GroupFeedPresenter. Each injectMembers call rejects a null
 * presenter, then sets dataManager from the ApiService provider and prefHelper from the
 * FilePathResolver provider.
 */
package com.soldenex.iconnect.feature.group.group_feed;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupFeedPresenter_MembersInjector implements MembersInjector<GroupFeedPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FilePathResolver> filePathResolverProvider;

  public GroupFeedPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<FilePathResolver> filePathResolverProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert filePathResolverProvider != null;
    this.filePathResolverProvider = filePathResolverProvider;
  }

  public static MembersInjector<GroupFeedPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<FilePathResolver> filePathResolverProvider) {
    return new GroupFeedPresenter_MembersInjector(apiServiceProvider, filePathResolverProvider);
  }

  @Override
  public void injectMembers(GroupFeedPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on every call, so whether presenters share these objects
    // depends on the providers' scopes.
    instance.dataManager = apiServiceProvider.get();
    instance.prefHelper = filePathResolverProvider.get();
  }
}
