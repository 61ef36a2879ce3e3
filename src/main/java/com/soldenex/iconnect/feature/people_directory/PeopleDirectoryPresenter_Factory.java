/*
 * Supplies a new PeopleDirectoryPresenter on each get(): it calls the no-argument constructor,
 * then runs the stored members injector to fill dataRepository.
 */
package com.soldenex.iconnect.feature.people_directory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PeopleDirectoryPresenter_Factory
    implements Factory<PeopleDirectoryPresenter> {
  private final MembersInjector<PeopleDirectoryPresenter> presenterMembersInjector;

  public PeopleDirectoryPresenter_Factory(MembersInjector<PeopleDirectoryPresenter> presenter) {
    // Asserts run only with assertions enabled; otherwise a null injector is kept without error.
    assert presenter != null;
    presenterMembersInjector = presenter;
  }


  @Override
  public PeopleDirectoryPresenter get() {
    return MembersInjectors.injectMembers(presenterMembersInjector, new PeopleDirectoryPresenter());
  }

  public static Factory<PeopleDirectoryPresenter>
      create(MembersInjector<PeopleDirectoryPresenter> membersInjector) {
    return new PeopleDirectoryPresenter_Factory(membersInjector);
  }
}
