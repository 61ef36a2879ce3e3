package com.soldenex.iconnect.feature.group.group_feed.comments;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the single dataManager field of CommentsDialogFragment, so that field must stay
 * non-private.
 */
public final class CommentsDialogFragment_MembersInjector
    implements MembersInjector<CommentsDialogFragment> {
  private final Provider<ApiService> dataManagerProvider;

  public CommentsDialogFragment_MembersInjector(Provider<ApiService> dataManagerProvider) {
    // Checked only when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CommentsDialogFragment> create(
      Provider<ApiService> dataManagerProvider) {
    return new CommentsDialogFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(CommentsDialogFragment instance) {
    // A null instance fails before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
