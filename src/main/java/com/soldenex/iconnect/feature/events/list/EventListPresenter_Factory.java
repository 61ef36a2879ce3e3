/*
 * Creates EventListPresenter instances for dependency injection. Each get() call builds a new
 * presenter with the no-argument constructor and passes it through the members injector, which
 * sets its fields before it is returned.
 */
package com.soldenex.iconnect.feature.events.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EventListPresenter_Factory implements Factory<EventListPresenter> {
  private final MembersInjector<EventListPresenter> membersInjector;

  public EventListPresenter_Factory(MembersInjector<EventListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public EventListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new EventListPresenter());
  }

  public static Factory<EventListPresenter> create(MembersInjector<EventListPresenter> membersInjector) {
    return new EventListPresenter_Factory(membersInjector);
  }
}
