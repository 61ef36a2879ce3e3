/*
 * Dagger factory that supplies DirectMessagePresenter instances. It holds the members injector
 * given to create or to the constructor. Each get call constructs a presenter through its
 * package-private constructor and then fills its fields through that injector.
 */
package com.soldenex.iconnect.feature.messages.direct_message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DirectMessagePresenterFactory implements Factory<DirectMessagePresenter> {
    private final MembersInjector<DirectMessagePresenter> presenterProvider;

    public DirectMessagePresenterFactory(MembersInjector<DirectMessagePresenter> presenterProvider) {
        // As in the other injectors, this assert runs only with assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<DirectMessagePresenter> create(MembersInjector<DirectMessagePresenter> presenterProvider) {
        return new DirectMessagePresenterFactory(presenterProvider);
    }

    @Override
    public DirectMessagePresenter get() {
        // Each get() builds a new presenter and injects its members through presenterProvider.
        return MembersInjectors.injectMembers(presenterProvider, new DirectMessagePresenter());
    }
}
