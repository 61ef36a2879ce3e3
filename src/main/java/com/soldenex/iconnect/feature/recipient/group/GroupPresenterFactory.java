package com.soldenex.iconnect.feature.recipient.group;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get() creates a new RecipientListRepository and injects its ApiService
 * before returning it.
 */
public final class GroupPresenterFactory implements Factory<RecipientListRepository> {
    private final MembersInjector<RecipientListRepository> provider;

    public GroupPresenterFactory(MembersInjector<RecipientListRepository> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<RecipientListRepository> create(MembersInjector<RecipientListRepository> provider) {
        return new GroupPresenterFactory(provider);
    }

    @Override
    public RecipientListRepository get() {
        return MembersInjectors.injectMembers(provider, new RecipientListRepository());
    }
}
