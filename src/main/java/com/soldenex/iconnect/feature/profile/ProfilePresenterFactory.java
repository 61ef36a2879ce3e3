/*
 * A Dagger factory for ProfilePresenter.
 */
package com.soldenex.iconnect.feature.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() call builds a new ProfilePresenter and passes it with presenterProvider to
 * MembersInjectors.injectMembers.
 * Nothing is cached here.
 */
public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> presenterProvider;

  public ProfilePresenterFactory(MembersInjector<ProfilePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<ProfilePresenter> create(MembersInjector<ProfilePresenter> presenterProvider) {
    return new ProfilePresenterFactory(presenterProvider);
  }

  /**
   * The presenter is built with its package-private constructor. The injector then sets profileApi
   * and fileUtils before the presenter is returned.
   */
  public ProfilePresenter createPresenter() {
    return MembersInjectors.injectMembers(presenterProvider, new ProfilePresenter());
  }

  @Override
  public ProfilePresenter get() {
    return createPresenter();
  }
}
