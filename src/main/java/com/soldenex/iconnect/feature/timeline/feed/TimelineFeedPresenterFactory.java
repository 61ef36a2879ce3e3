/*
 * Supplies TimelineFeedPresenter objects: each get or createInstance call builds a new presenter
 * with its no-argument constructor, then runs the members injector on it before returning it.
 */
package com.soldenex.iconnect.feature.timeline.feed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimelineFeedPresenterFactory
        implements Factory<TimelineFeedPresenter> {
    private final MembersInjector<TimelineFeedPresenter> membersInjector;

    public TimelineFeedPresenterFactory(MembersInjector<TimelineFeedPresenter> membersInjector) {
        // Checked only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<TimelineFeedPresenter> create(MembersInjector<TimelineFeedPresenter> membersInjector) {
        return new TimelineFeedPresenterFactory(membersInjector);
    }

    @Override
    public TimelineFeedPresenter get() {
        return createInstance();
    }

    public TimelineFeedPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new TimelineFeedPresenter());
    }
}
