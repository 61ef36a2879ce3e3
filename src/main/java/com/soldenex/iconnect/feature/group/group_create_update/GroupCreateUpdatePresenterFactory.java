/*
 * Provides GroupCreateUpdatePresenter instances for dependency injection. Each get call builds a
 * new presenter with its package-private constructor and runs it through the stored
 * MembersInjector before returning it, so no instance is cached or shared between calls.
 */
package com.soldenex.iconnect.feature.group.group_create_update;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for {@link GroupCreateUpdatePresenter}.
 */
public final class GroupCreateUpdatePresenterFactory implements Factory<GroupCreateUpdatePresenter> {
    private final MembersInjector<GroupCreateUpdatePresenter> presenterProvider;

    public GroupCreateUpdatePresenterFactory(MembersInjector<GroupCreateUpdatePresenter> presenterProvider) {
        assert presenterProvider != null;
        // Asserts check the argument only when assertions are enabled.
        this.presenterProvider = presenterProvider;
    }

    public static Factory<GroupCreateUpdatePresenter> create(MembersInjector<GroupCreateUpdatePresenter> presenterProvider) {
        return new GroupCreateUpdatePresenterFactory(presenterProvider);
    }

    public GroupCreateUpdatePresenter providePresenter() {
        // MembersInjectors.injectMembers applies the injector to the new instance and returns that
        // same instance.
        return MembersInjectors.injectMembers(presenterProvider, new GroupCreateUpdatePresenter());
    }

    @Override
    public GroupCreateUpdatePresenter get() {
        return providePresenter();
    }
}
