/*
 * Injects a ManageFeedDialog by passing its ManageFeedPresenter provider to
 * BaseBottomSheetMembersInjector.injectViewModel; create calls the constructor, and a null dialog
 * is rejected with a NullPointerException. The constructor's assert checks the provider only when
 * assertions are enabled.
 */
package com.soldenex.iconnect.feature.timeline.manage_feed;

import com.soldenex.iconnect.feature.base.BaseBottomSheetMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageFeedDialog_MembersInjector
    implements MembersInjector<ManageFeedDialog> {
  private final Provider<ManageFeedPresenter> viewModelProvider;

  public ManageFeedDialog_MembersInjector(Provider<ManageFeedPresenter> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ManageFeedDialog> create(
      Provider<ManageFeedPresenter> viewModelProvider) {
    return new ManageFeedDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ManageFeedDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBottomSheetMembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
