package com.soldenex.iconnect.feature.events.create_event;

import a.a.b_2;
import a.a.c_2;
import a.a_2;

/**
 * Each get() constructs a new CreateEventPresenter and passes it, with presenterProvider, to
 * c_2.a.
 */
public final class CreateEventPresenterFactory implements b_2 {
    private final a_2<CreateEventPresenter> presenterProvider;

    public CreateEventPresenterFactory(a_2<CreateEventPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static b_2<CreateEventPresenter> create(a_2<CreateEventPresenter> presenterProvider) {
        return new CreateEventPresenterFactory(presenterProvider);
    }

    public CreateEventPresenter get() {
        return c_2.a(
                presenterProvider, new CreateEventPresenter()
        );
    }

    @Override
    public Object b() {
        return get();
    }
}
