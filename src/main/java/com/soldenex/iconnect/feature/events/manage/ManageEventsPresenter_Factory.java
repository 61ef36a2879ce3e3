/*
 * Builds ManageEventsPresenter instances for dependency injection. Each get call creates a new
 * presenter and runs the members injector on it, which sets its apiService, so no two calls return
 * the same instance.
 */
package com.soldenex.iconnect.feature.events.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ManageEventsPresenter_Factory implements Factory {
  private final MembersInjector<ManageEventsPresenter> presenterProvider;

  public ManageEventsPresenter_Factory(MembersInjector<ManageEventsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<ManageEventsPresenter> create(
      MembersInjector<ManageEventsPresenter> presenterProvider) {
    return new ManageEventsPresenter_Factory(presenterProvider);
  }

  public ManageEventsPresenter newPresenter() {
    return MembersInjectors.injectMembers(
        presenterProvider, new ManageEventsPresenter());
  }

  @Override
  public Object get() {
    return newPresenter();
  }
}
