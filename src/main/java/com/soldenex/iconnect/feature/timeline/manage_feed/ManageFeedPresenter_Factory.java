/*
 * Returns a new ManageFeedPresenter on every get() after running the stored members injector on
 * it, so its injected fields are set before it is returned; create calls the constructor.
 */
package com.soldenex.iconnect.feature.timeline.manage_feed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ManageFeedPresenter_Factory implements Factory<ManageFeedPresenter> {
  private final MembersInjector<ManageFeedPresenter> membersInjector;

  public ManageFeedPresenter_Factory(MembersInjector<ManageFeedPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ManageFeedPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ManageFeedPresenter());
  }

  public static Factory<ManageFeedPresenter> create(
      MembersInjector<ManageFeedPresenter> membersInjector) {
    return new ManageFeedPresenter_Factory(membersInjector);
  }
}
