package com.soldenex.iconnect.feature.events;

/**
 * Builds EventsPresenter instances from presenterProvider.
 */
public final class EventsPresenterFactory implements a.a.b_2 {
  private final a.a_2<EventsPresenter> presenterProvider;


  public EventsPresenterFactory(a.a_2<EventsPresenter> presenterProvider) {

    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a.b_2<EventsPresenter> create(a.a_2<EventsPresenter> presenterProvider) {

    return new EventsPresenterFactory(presenterProvider);
  }

  /**
   * Constructs a new EventsPresenter on every call before passing it, with the provider, to
   * a.a.c_2.a.
   */
  public EventsPresenter createPresenter() {

    return a.a.c_2.a(presenterProvider,new EventsPresenter());
  }

    @Override
    public Object b() {
        return createPresenter();
    }
}
