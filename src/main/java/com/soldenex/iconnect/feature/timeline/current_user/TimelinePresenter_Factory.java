/*
 * Builds a TimelinePresenter on each get() call by constructing a new instance and running the
 * stored members injector on it, so every call returns a fresh presenter with its members already
 * injected.
 */
package com.soldenex.iconnect.feature.timeline.current_user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimelinePresenter_Factory implements Factory<TimelinePresenter> {
  private final MembersInjector<TimelinePresenter> membersInjector;

  public TimelinePresenter_Factory(MembersInjector<TimelinePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TimelinePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TimelinePresenter());
  }

  public static Factory<TimelinePresenter> create(
      MembersInjector<TimelinePresenter> membersInjector) {
    return new TimelinePresenter_Factory(membersInjector);
  }
}
