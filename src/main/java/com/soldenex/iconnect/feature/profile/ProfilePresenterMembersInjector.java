/*
 * Dagger members injector for ProfilePresenter. It fills the package-private fileUtils and
 * profileApi fields from their providers. ProfilePresenterFactory applies it right after
 * construction, so both fields are set before any request method runs.
 */
package com.soldenex.iconnect.feature.profile;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfilePresenterMembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<FilePathResolver> filePathResolverProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ProfilePresenterMembersInjector(
      Provider<FilePathResolver> filePathResolverProvider,
      Provider<ApiService> apiServiceProvider) {
    assert filePathResolverProvider != null;
    this.filePathResolverProvider = filePathResolverProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<FilePathResolver> filePathResolverProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ProfilePresenterMembersInjector(filePathResolverProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // Fails fast on a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection. Whether instances are shared depends on the
    // provider's scope.
    instance.fileUtils = filePathResolverProvider.get();
    instance.profileApi = apiServiceProvider.get();
  }
}
