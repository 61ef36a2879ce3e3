/*
 * Lets Dagger build GroupPresenter, whose constructor is package-private, from a class in the same
 * package.
 */
package com.soldenex.iconnect.feature.recipient.group;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get() creates a new GroupPresenter and injects its ApiService
 * before returning it.
 */
public final class GroupPresenterFactory implements Factory<GroupPresenter> {
    private final MembersInjector<GroupPresenter> provider;

    public GroupPresenterFactory(MembersInjector<GroupPresenter> provider) {
        // Checked only when Java assertions are enabled; otherwise a null injector is stored
        // unchecked.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<GroupPresenter> create(MembersInjector<GroupPresenter> provider) {
        return new GroupPresenterFactory(provider);
    }

    @Override
    public GroupPresenter get() {
        return MembersInjectors.injectMembers(provider, new GroupPresenter());
    }
}
