/*
 * Dagger members injector that fills DashboardPresenter's api and filePathResolver fields from two
 * providers. DashboardPresenterProvider runs it right after constructing each presenter.
 */
package com.soldenex.iconnect.feature.dashboard;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardPresenter_MembersInjector implements MembersInjector<DashboardPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<FilePathResolver> filePathResolverProvider;

  public DashboardPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<FilePathResolver> filePathResolverProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider fails
    // later, on its first get call in injectMembers.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert filePathResolverProvider != null;
    this.filePathResolverProvider = filePathResolverProvider;
  }

  @Override
  public void injectMembers(DashboardPresenter instance) {
    // A null target is rejected at once instead of failing partway through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked afresh on every injection, so whether presenters share these
    // objects depends on how the providers are scoped.
    instance.api = apiServiceProvider.get();
    instance.filePathResolver = filePathResolverProvider.get();
  }

  public static MembersInjector<DashboardPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<FilePathResolver> filePathResolverProvider) {
    return new DashboardPresenter_MembersInjector(apiServiceProvider, filePathResolverProvider);
  }
}
