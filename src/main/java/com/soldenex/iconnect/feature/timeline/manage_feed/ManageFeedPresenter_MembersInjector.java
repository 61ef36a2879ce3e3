package com.soldenex.iconnect.feature.timeline.manage_feed;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter's fields directly, so they must stay non-private.
 */
public final class ManageFeedPresenter_MembersInjector
    implements MembersInjector<ManageFeedPresenter> {
  private final Provider<ApiService> repositoryProvider;

  private final Provider<FilePathResolver> dataManagerProvider;

  public ManageFeedPresenter_MembersInjector(
      Provider<ApiService> repositoryProvider,
      Provider<FilePathResolver> dataManagerProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ManageFeedPresenter> create(
      Provider<ApiService> repositoryProvider,
      Provider<FilePathResolver> dataManagerProvider) {
    return new ManageFeedPresenter_MembersInjector(repositoryProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ManageFeedPresenter instance) {
    // Rejects null before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call; whether values are shared depends on their
    // scope.
    instance.repository = repositoryProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }
}
