/*
 * Dagger factory for DashboardPresenter: get calls the package-private constructor and then runs
 * the members injector, so each presenter it returns has api and filePathResolver already set.
 */
package com.soldenex.iconnect.feature.dashboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DashboardPresenterProvider implements Factory<DashboardPresenter> {
  private final MembersInjector<DashboardPresenter> provider;

  public DashboardPresenterProvider(MembersInjector<DashboardPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public DashboardPresenter get() {
    return MembersInjectors.injectMembers(provider, new DashboardPresenter());
  }

  public static Factory<DashboardPresenter> create(MembersInjector<DashboardPresenter> provider) {
    return new DashboardPresenterProvider(provider);
  }
}
