/*
 * Builds a new RSVPResponsePresenter on each get call and hands it to the stored members injector,
 * so its eventRepository is filled before use.
 */
package com.soldenex.iconnect.feature.events.rsvp_responses;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RSVPResponsePresenter_Factory
    implements Factory {
  private final MembersInjector<RSVPResponsePresenter> presenterProvider;

  public RSVPResponsePresenter_Factory(MembersInjector<RSVPResponsePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<RSVPResponsePresenter> create(
      MembersInjector<RSVPResponsePresenter> presenterProvider) {
    return new RSVPResponsePresenter_Factory(presenterProvider);
  }

  public RSVPResponsePresenter newPresenter() {
    // The presenter is built with no arguments; its dependency comes from the injector, and this
    // same instance is returned.
    return MembersInjectors.injectMembers(presenterProvider, new RSVPResponsePresenter());
  }

  @Override
  public Object get() {
    return newPresenter();
  }
}
