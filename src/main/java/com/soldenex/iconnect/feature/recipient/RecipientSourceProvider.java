/*
 * Dagger factory for RecipientPresenterProvider. Each get builds a new instance with the
 * package-private constructor, runs the given members injector on it and returns it. No instance
 * is shared between calls, and the factory must live in the same package to reach that
 * constructor.
 */
package com.soldenex.iconnect.feature.recipient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecipientSourceProvider implements Factory<RecipientPresenterProvider> {
    private final MembersInjector<RecipientPresenterProvider> provider;

    public RecipientSourceProvider(MembersInjector<RecipientPresenterProvider> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<RecipientPresenterProvider> create(MembersInjector<RecipientPresenterProvider> provider) {
        return new RecipientSourceProvider(provider);
    }

    @Override
    public RecipientPresenterProvider get() {
        return MembersInjectors.injectMembers(provider, new RecipientPresenterProvider());
    }
}
