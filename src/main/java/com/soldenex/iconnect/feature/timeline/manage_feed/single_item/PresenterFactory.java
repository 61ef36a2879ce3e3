/*
 * Builds a new SingleFeedPresenter on each get call, runs the given members injector on it, and
 * returns it, so calls never share an instance. The field named presenterProvider holds that
 * injector.
 */
package com.soldenex.iconnect.feature.timeline.manage_feed.single_item;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PresenterFactory implements Factory<SingleFeedPresenter> {

    private final MembersInjector<SingleFeedPresenter> presenterProvider;

    public PresenterFactory(MembersInjector<SingleFeedPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<SingleFeedPresenter> create(MembersInjector<SingleFeedPresenter> presenterProvider) {
        return new PresenterFactory(presenterProvider);
    }

    @Override
    public SingleFeedPresenter get() {
        return MembersInjectors.injectMembers(presenterProvider, new SingleFeedPresenter());
    }
}
