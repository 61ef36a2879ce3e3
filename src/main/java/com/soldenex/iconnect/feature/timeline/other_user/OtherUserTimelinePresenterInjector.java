/*
 * Fills the presenter's two @Inject fields from their providers: ApiService goes into repository
 * and FilePathResolver goes into the field named sessionManager. Nothing is read from the
 * providers until injectMembers runs, and it reads each provider once per presenter.
 */
package com.soldenex.iconnect.feature.timeline.other_user;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OtherUserTimelinePresenterInjector implements MembersInjector <OtherUserTimelinePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FilePathResolver> filePathResolverProvider;
  
  /**
   * The asserts only work when Java assertions are enabled; otherwise a null provider is stored
   * and fails when injectMembers calls get on it.
   */
  public OtherUserTimelinePresenterInjector(Provider<ApiService> apiServiceProvider, Provider<FilePathResolver> filePathResolverProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert filePathResolverProvider != null;
    this.filePathResolverProvider = filePathResolverProvider;
  }

  public static MembersInjector <OtherUserTimelinePresenter> create(Provider<ApiService> apiServiceProvider, Provider<FilePathResolver> filePathResolverProvider) {  
    return new OtherUserTimelinePresenterInjector(apiServiceProvider, filePathResolverProvider);
  }

  @Override
  public void injectMembers(OtherUserTimelinePresenter instance) {  
    // Rejects a null target before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether the presenter shares an instance with other classes depends on how each provider is
    // bound.
    instance.repository = apiServiceProvider.get();
    instance.sessionManager = filePathResolverProvider.get();
  }
}
