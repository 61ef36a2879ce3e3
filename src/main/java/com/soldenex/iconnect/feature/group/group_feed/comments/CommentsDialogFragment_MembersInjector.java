/*
 * Dagger members injector for CommentsDialogFragment. Each injectMembers call refuses a null
 * fragment with a NullPointerException, then sets the package-private dataManager field from the
 * ApiService provider. The assert checks the provider only when Java assertions are enabled.
 */
package com.soldenex.iconnect.feature.group.group_feed.comments;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentsDialogFragment_MembersInjector
    implements MembersInjector<CommentsDialogFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public CommentsDialogFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CommentsDialogFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new CommentsDialogFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CommentsDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = apiServiceProvider.get();
  }
}
