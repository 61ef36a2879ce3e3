/*
 * Fills a ManageEventsFragment's presenter and app resources from the two providers, using the
 * base fragment's static injection helpers. create and the constructor only store the providers.
 * injectMembers does the work on each call and rejects a null fragment with NullPointerException.
 */
package com.soldenex.iconnect.feature.events.manage;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ManageEventsFragment_MembersInjector
    implements MembersInjector<ManageEventsFragment> {
  private final Provider<ManageEventsPresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  public ManageEventsFragment_MembersInjector(
      Provider<ManageEventsPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // as it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
  }

  public static MembersInjector<ManageEventsFragment> create(
      Provider<ManageEventsPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider) {
    return new ManageEventsFragment_MembersInjector(presenterProvider, appResourcesProvider);
  }

  @Override
  public void injectMembers(ManageEventsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter becomes the fragment's viewModel, the field through which the fragment makes
    // its requests.
    BaseDialogFragmentMembersInjector.injectViewModel(instance, presenterProvider);
    BaseDialogFragmentMembersInjector.injectDataManager(instance, appResourcesProvider);
  }
}
