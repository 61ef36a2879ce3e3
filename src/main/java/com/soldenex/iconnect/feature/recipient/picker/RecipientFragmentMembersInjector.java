/*
 * Fills a RecipientFragment's dependencies through the base dialog fragment's injector helpers,
 * giving it a presenter as its view model and the app resources as its data manager.
 */
package com.soldenex.iconnect.feature.recipient.picker;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecipientFragmentMembersInjector implements MembersInjector<RecipientFragment> {
  private final Provider<RecipientPresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  public RecipientFragmentMembersInjector(
      Provider<RecipientPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider) {
    // These checks run only when assertions are enabled for the runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
  }

  public static MembersInjector<RecipientFragment> create(
      Provider<RecipientPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider) {
    return new RecipientFragmentMembersInjector(presenterProvider, appResourcesProvider);
  }

  @Override
  public void injectMembers(RecipientFragment instance) {
    // A null fragment is rejected with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragmentMembersInjector.injectViewModel(instance, presenterProvider);
    BaseDialogFragmentMembersInjector.injectDataManager(instance, appResourcesProvider);
  }
}
