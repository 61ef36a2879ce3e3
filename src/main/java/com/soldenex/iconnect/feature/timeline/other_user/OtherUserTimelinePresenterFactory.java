/*
 * Creates a new OtherUserTimelinePresenter on every get() call: it constructs the presenter and
 * then runs it through the members injector, which fills its @Inject fields.
 */
package com.soldenex.iconnect.feature.timeline.other_user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OtherUserTimelinePresenterFactory implements Factory <OtherUserTimelinePresenter> {
  private final MembersInjector <OtherUserTimelinePresenter> provider;

  /**
   * With assertions disabled, a null injector is accepted here and only fails once a presenter is
   * created.
   */
  public OtherUserTimelinePresenterFactory(MembersInjector <OtherUserTimelinePresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static Factory <OtherUserTimelinePresenter> create(MembersInjector <OtherUserTimelinePresenter> provider) {  
    return new OtherUserTimelinePresenterFactory(provider);
  }

  public OtherUserTimelinePresenter createPresenter() {  
    // Injects the new presenter's fields and returns that same instance.
    return MembersInjectors.injectMembers(provider, new OtherUserTimelinePresenter());
  }

  @Override
  public OtherUserTimelinePresenter get() {  
    return createPresenter();
  }
}
