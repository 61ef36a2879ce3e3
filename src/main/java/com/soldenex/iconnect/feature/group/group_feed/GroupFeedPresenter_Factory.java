/*
 * Dagger factory for GroupFeedPresenter. Each get call builds a new presenter through the
 * package-private constructor and runs the held members injector on it, so every call returns a
 * separate, injected instance.
 */
package com.soldenex.iconnect.feature.group.group_feed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupFeedPresenter_Factory implements Factory<GroupFeedPresenter> {
  private final MembersInjector<GroupFeedPresenter> presenterProvider;

  public GroupFeedPresenter_Factory(MembersInjector<GroupFeedPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<GroupFeedPresenter> create(MembersInjector<GroupFeedPresenter> presenterProvider) {
    return new GroupFeedPresenter_Factory(presenterProvider);
  }

  @Override
  public GroupFeedPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new GroupFeedPresenter());
  }
}
