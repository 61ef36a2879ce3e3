package com.soldenex.iconnect.feature.timeline.other_user;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Writes the presenter's fields directly. They must therefore stay non-private and visible from
 * this package.
 */
public final class OtherUserTimelinePresenterInjector implements MembersInjector <OtherUserTimelinePresenter> {
  private final Provider<ApiService> repositoryProvider;

  /**
   * Supplies a FilePathResolver, which lands in the presenter's field named sessionManager.
   */
  private final Provider<FilePathResolver> sessionManagerProvider;
  
  public OtherUserTimelinePresenterInjector(Provider<ApiService> repositoryProvider, Provider<FilePathResolver> sessionManagerProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector <OtherUserTimelinePresenter> create(Provider<ApiService> repositoryProvider, Provider<FilePathResolver> sessionManagerProvider) {  
    return new OtherUserTimelinePresenterInjector(repositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(OtherUserTimelinePresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set after construction, so they are still null inside the presenter's
    // constructor.
    instance.repository = repositoryProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }
}
