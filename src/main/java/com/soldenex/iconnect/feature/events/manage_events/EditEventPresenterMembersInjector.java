/*
 * Fills the two package-private fields of an EditEventPresenter from providers: eventRepository
 * from the ApiService provider and fileHelper from the FilePathResolver provider.
 */
package com.soldenex.iconnect.feature.events.manage_events;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

public final class EditEventPresenterMembersInjector implements MembersInjector<EditEventPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FilePathResolver> filePathResolverProvider;

  public EditEventPresenterMembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<FilePathResolver> filePathResolverProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert filePathResolverProvider != null;
    this.filePathResolverProvider = filePathResolverProvider;
  }

  public static MembersInjector<EditEventPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<FilePathResolver> filePathResolverProvider) {
    return new EditEventPresenterMembersInjector(apiServiceProvider, filePathResolverProvider);
  }

  /**
   * Calls each provider's get() once per injection. A null presenter throws NullPointerException
   * before any field is touched.
   */
  @Override
  public void injectMembers(EditEventPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventRepository = apiServiceProvider.get();
    instance.fileHelper = filePathResolverProvider.get();
  }
}
