/*
 * Supplies a new, fully injected presenter on each get() call. It builds the presenter with its
 * no-argument constructor, then runs the members injector over it, so apiService is set before any
 * caller receives the instance.
 */
package com.soldenex.iconnect.feature.recognitions.container_app_user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ContainerAppUserPresenterFactory implements Factory<ContainerAppUserPresenter> {
  private final MembersInjector<ContainerAppUserPresenter> membersInjector;

  public ContainerAppUserPresenterFactory(MembersInjector<ContainerAppUserPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ContainerAppUserPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ContainerAppUserPresenter());
  }

  public static Factory<ContainerAppUserPresenter> create(
      MembersInjector<ContainerAppUserPresenter> membersInjector) {
    return new ContainerAppUserPresenterFactory(membersInjector);
  }
}
