/*
 * Plugs CreateEventPresenter into Dagger as a Factory: create wraps a members injector, and get()
 * returns each new presenter only after that injector has run on it.
 */
package com.soldenex.iconnect.feature.events.create_event;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() constructs a new CreateEventPresenter and passes it, with presenterProvider, to
 * MembersInjectors.injectMembers.
 */
public final class CreateEventPresenterFactory implements Factory<CreateEventPresenter> {
    private final MembersInjector<CreateEventPresenter> presenterProvider;

    public CreateEventPresenterFactory(MembersInjector<CreateEventPresenter> presenterProvider) {
        // The assert checks only when assertions are enabled; otherwise a null injector is kept as
        // is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<CreateEventPresenter> create(MembersInjector<CreateEventPresenter> presenterProvider) {
        return new CreateEventPresenterFactory(presenterProvider);
    }

    public CreateEventPresenter get() {
        return MembersInjectors.injectMembers(
                presenterProvider, new CreateEventPresenter()
        );
    }
}
