/*
 * Builds a new RSVPNewEventPresenter on each get call and hands it to the stored members injector,
 * so its eventRepository is filled before use.
 */
package com.soldenex.iconnect.feature.events.rsvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RSVPNewEventPresenter_Factory
    implements Factory {
  private final MembersInjector<RSVPNewEventPresenter> presenterProvider;

  public RSVPNewEventPresenter_Factory(MembersInjector<RSVPNewEventPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<RSVPNewEventPresenter> create(
      MembersInjector<RSVPNewEventPresenter> presenterProvider) {
    return new RSVPNewEventPresenter_Factory(presenterProvider);
  }

  public RSVPNewEventPresenter newPresenter() {
    // The presenter is built with no arguments; its dependency comes from the injector, and this
    // same instance is returned.
    return MembersInjectors.injectMembers(presenterProvider, new RSVPNewEventPresenter());
  }

  @Override
  public Object get() {
    return newPresenter();
  }
}
