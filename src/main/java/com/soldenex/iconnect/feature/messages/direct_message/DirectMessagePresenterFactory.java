package com.soldenex.iconnect.feature.messages.direct_message;

import a.a.b_2;
import a.a.c_2;
import a.a_2;

/**
 * Supplies presenters for injection.
 */
public final class DirectMessagePresenterFactory implements b_2 {
    private final a_2<DirectMessagePresenter> presenterProvider;

    public DirectMessagePresenterFactory(a_2<DirectMessagePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static b_2<DirectMessagePresenter> create(a_2<DirectMessagePresenter> presenterProvider) {
        return new DirectMessagePresenterFactory(presenterProvider);
    }

    public DirectMessagePresenter get() {
        // Each get() builds a new presenter and passes it to c_2.a along with presenterProvider.
        return c_2.a(presenterProvider, new DirectMessagePresenter());
    }

    /**
     * Same result as get().
     */
    @Override
    public Object b() {
        return get();
    }
}
