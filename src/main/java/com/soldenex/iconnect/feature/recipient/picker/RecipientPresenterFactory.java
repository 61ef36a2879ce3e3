/*
 * Builds a new RecipientPresenter on each get call and runs the presenter members injector on it,
 * so its apiService field is filled before the presenter is returned.
 */
package com.soldenex.iconnect.feature.recipient.picker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecipientPresenterFactory implements Factory<RecipientPresenter> {
  private final MembersInjector<RecipientPresenter> presenterProvider;

  public RecipientPresenterFactory(MembersInjector<RecipientPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RecipientPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new RecipientPresenter());
  }

  public static Factory<RecipientPresenter> create(
      MembersInjector<RecipientPresenter> presenterProvider) {
    return new RecipientPresenterFactory(presenterProvider);
  }
}
