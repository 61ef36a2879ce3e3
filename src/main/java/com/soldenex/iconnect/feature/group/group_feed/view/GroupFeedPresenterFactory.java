/*
 * Dagger factory that creates a new GroupFeedPresenter on each get() and has its fields injected
 * before returning it.
 */
package com.soldenex.iconnect.feature.group.group_feed.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Provider for GroupFeedPresenter. Each get() builds a new instance and passes it, together with
 * presenterProvider, to MembersInjectors.injectMembers.
 */
public final class GroupFeedPresenterFactory implements Factory<GroupFeedPresenter> {
    /**
     * Despite its name, this field holds a MembersInjector, not a Provider.
     */
    private final MembersInjector<GroupFeedPresenter> presenterProvider;

    public GroupFeedPresenterFactory(MembersInjector<GroupFeedPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<GroupFeedPresenter> create(MembersInjector<GroupFeedPresenter> presenterProvider) {
        return new GroupFeedPresenterFactory(presenterProvider);
    }

    /**
     * Nothing is cached, so two get() calls give two presenters, each with its own busy flag and
     * subscriptions.
     */
    public GroupFeedPresenter get() {
        return MembersInjectors.injectMembers(presenterProvider, new GroupFeedPresenter());
    }
}
