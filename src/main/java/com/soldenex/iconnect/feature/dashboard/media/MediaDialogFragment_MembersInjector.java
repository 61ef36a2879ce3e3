/*
 * Dagger members injector for MediaDialogFragment: the view model is set from the MediaPresenter
 * provider through the shared fragment helper, then the RxPermissions field is filled.
 */
package com.soldenex.iconnect.feature.dashboard.media;

import com.soldenex.iconnect.feature.base.BaseFragmentMembersInjector;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaDialogFragment_MembersInjector implements MembersInjector<MediaDialogFragment> {
  private final Provider<MediaPresenter> apiProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;

  public MediaDialogFragment_MembersInjector(
      Provider<MediaPresenter> apiProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public void injectMembers(MediaDialogFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class view model is injected before the fragment's own field.
    BaseFragmentMembersInjector.injectViewModel(instance, apiProvider);
    instance.permissions = rxPermissionsProvider.get();
  }

  public static MembersInjector<MediaDialogFragment> create(
      Provider<MediaPresenter> apiProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MediaDialogFragment_MembersInjector(apiProvider, rxPermissionsProvider);
  }
}
