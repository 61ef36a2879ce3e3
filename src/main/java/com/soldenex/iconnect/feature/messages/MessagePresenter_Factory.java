/*
 * Each get() creates a new MessagePresenter and runs it through the stored members injector before
 * returning it. The constructor stores that injector, and create is a static shortcut to the
 * constructor.
 */
package com.soldenex.iconnect.feature.messages;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessagePresenter_Factory implements Factory {
  private final MembersInjector<MessagePresenter> presenterProvider;

  public MessagePresenter_Factory(MembersInjector<MessagePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> presenterProvider) {
    return new MessagePresenter_Factory(presenterProvider);
  }

  @Override
  public MessagePresenter get() {
    return MembersInjectors.injectMembers(
        presenterProvider, new MessagePresenter());
  }
}
