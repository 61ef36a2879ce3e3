package com.soldenex.iconnect.feature.events.manage_events;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

/**
 * Sets the package-private eventRepository and fileHelper fields. Each provider's get() is called
 * once per injection, so whether instances are shared depends on the providers.
 */
public final class EditEventPresenterMembersInjector implements MembersInjector<EditEventPresenter> {
  private final Provider<ApiService> eventRepositoryProvider;

  private final Provider<FilePathResolver> fileHelperProvider;

  public EditEventPresenterMembersInjector(
      Provider<ApiService> eventRepositoryProvider,
      Provider<FilePathResolver> fileHelperProvider) {
    assert eventRepositoryProvider != null;
    this.eventRepositoryProvider = eventRepositoryProvider;
    assert fileHelperProvider != null;
    this.fileHelperProvider = fileHelperProvider;
  }

  public static MembersInjector<EditEventPresenter> create(
      Provider<ApiService> eventRepositoryProvider,
      Provider<FilePathResolver> fileHelperProvider) {
    return new EditEventPresenterMembersInjector(eventRepositoryProvider, fileHelperProvider);
  }

  @Override
  public void injectMembers(EditEventPresenter instance) {
    // A null target is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventRepository = eventRepositoryProvider.get();
    instance.fileHelper = fileHelperProvider.get();
  }
}
