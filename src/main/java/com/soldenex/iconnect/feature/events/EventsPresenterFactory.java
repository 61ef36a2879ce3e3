/*
 * Dagger factory whose get() builds a new EventsPresenter on every call and runs the stored
 * members injector on it, with no caching.
 */
package com.soldenex.iconnect.feature.events;

public final class EventsPresenterFactory implements dagger.internal.Factory<EventsPresenter> {
  private final dagger.MembersInjector<EventsPresenter> presenterProvider;


  public EventsPresenterFactory(dagger.MembersInjector<EventsPresenter> presenterProvider) {

    // Checked only when assertions are enabled; otherwise a null is stored and fails later in
    // createPresenter.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.internal.Factory<EventsPresenter> create(dagger.MembersInjector<EventsPresenter> presenterProvider) {

    return new EventsPresenterFactory(presenterProvider);
  }

  /**
   * Constructs a new EventsPresenter on every call before passing it, with the provider, to
   * MembersInjectors.injectMembers.
   */
  public EventsPresenter createPresenter() {

    return dagger.internal.MembersInjectors.injectMembers(presenterProvider,new EventsPresenter());
  }

    @Override
    public EventsPresenter get() {
        return createPresenter();
    }
}
