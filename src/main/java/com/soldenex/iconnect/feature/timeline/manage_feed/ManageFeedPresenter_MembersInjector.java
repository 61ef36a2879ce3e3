/*
 * Fills ManageFeedPresenter's package-private repository and dataManager fields from two providers
 * stored at construction. These are the ApiService and FilePathResolver that deleteFeed and
 * updateFeed use.
 */
package com.soldenex.iconnect.feature.timeline.manage_feed;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageFeedPresenter_MembersInjector
    implements MembersInjector<ManageFeedPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FilePathResolver> filePathResolverProvider;

  public ManageFeedPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<FilePathResolver> filePathResolverProvider) {
    // Checked only when assertions are enabled; otherwise null providers are stored silently.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert filePathResolverProvider != null;
    this.filePathResolverProvider = filePathResolverProvider;
  }

  public static MembersInjector<ManageFeedPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<FilePathResolver> filePathResolverProvider) {
    return new ManageFeedPresenter_MembersInjector(apiServiceProvider, filePathResolverProvider);
  }

  @Override
  public void injectMembers(ManageFeedPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set before the factory returns the presenter, so its request methods can use
    // them directly; each injection calls get() once per provider.
    instance.repository = apiServiceProvider.get();
    instance.dataManager = filePathResolverProvider.get();
  }
}
