/*
 * Sets the recognition detail presenter's two package-private fields, apiService and helper, from
 * their providers. A null instance throws NullPointerException before either provider is asked for
 * anything.
 */
package com.soldenex.iconnect.feature.recognitions.item;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

public final class RecognitionItemPresenterMembersInjector implements MembersInjector<RecognitionItemPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<FilePathResolver> filePathResolverProvider;

  public RecognitionItemPresenterMembersInjector(Provider<ApiService> apiServiceProvider,
                                        Provider<FilePathResolver> filePathResolverProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert filePathResolverProvider != null;
    this.filePathResolverProvider = filePathResolverProvider;
  }

  public static MembersInjector<RecognitionItemPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<FilePathResolver> filePathResolverProvider) {
    return new RecognitionItemPresenterMembersInjector(
        apiServiceProvider, filePathResolverProvider);
  }

  @Override
  public void injectMembers(RecognitionItemPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs once per injection. Whether presenters share instances depends on
    // how those providers are bound.
    instance.apiService = apiServiceProvider.get();
    instance.helper = filePathResolverProvider.get();
  }
}
