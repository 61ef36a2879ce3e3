/*
 * Builds a new MessageContactPresenter on every get and passes it through the held
 * MembersInjector, which fills its injected fields before it is returned. createPresenter does the
 * same work and can be called directly.
 */
package com.soldenex.iconnect.feature.messages.contacts;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageContactPresenterFactory implements Factory<MessageContactPresenter> {
  private final MembersInjector<MessageContactPresenter> presenterProvider;

  public MessageContactPresenterFactory(MembersInjector<MessageContactPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<MessageContactPresenter> create(MembersInjector<MessageContactPresenter> presenterProvider) {  
      return new MessageContactPresenterFactory(presenterProvider);
  }

  @Override
  public MessageContactPresenter get() {  
    return createPresenter();
  }


  public MessageContactPresenter createPresenter() {
      return MembersInjectors.injectMembers(presenterProvider, new MessageContactPresenter());
  }
}
