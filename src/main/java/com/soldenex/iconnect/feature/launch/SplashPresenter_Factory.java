/*
 * Each get() builds a new SplashPresenter and runs the stored members injector on it, so
 * loginRepository and sessionManager are set before the presenter is returned.
 */
package com.soldenex.iconnect.feature.launch;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SplashPresenter_Factory implements Factory {
  private final MembersInjector<SplashPresenter> presenterProvider;

  public SplashPresenter_Factory(MembersInjector<SplashPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> presenterProvider) {
    return new SplashPresenter_Factory(presenterProvider);
  }

  @Override
  public SplashPresenter get() {
    return MembersInjectors.injectMembers(
        presenterProvider, new SplashPresenter());
  }
}
