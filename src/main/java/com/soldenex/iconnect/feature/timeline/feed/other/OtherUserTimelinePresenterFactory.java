/*
 * Supplies OtherUserTimelinePresenter instances. Each call to get builds a new presenter and runs
 * the members injector on it to fill api and config before returning it, so no two calls share a
 * presenter. create only wraps the constructor.
 */
package com.soldenex.iconnect.feature.timeline.feed.other;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OtherUserTimelinePresenterFactory implements Factory<OtherUserTimelinePresenter> {
    private final MembersInjector<OtherUserTimelinePresenter> otherUserTimelinePresenterMembersInjector;

    public OtherUserTimelinePresenterFactory(MembersInjector<OtherUserTimelinePresenter> otherUserTimelinePresenterMembersInjector) {
        // Checked only when JVM assertions are enabled.
        assert otherUserTimelinePresenterMembersInjector != null;
        this.otherUserTimelinePresenterMembersInjector = otherUserTimelinePresenterMembersInjector;
    }

    public static Factory<OtherUserTimelinePresenter> create(MembersInjector<OtherUserTimelinePresenter> otherUserTimelinePresenterMembersInjector) {
        return new OtherUserTimelinePresenterFactory(otherUserTimelinePresenterMembersInjector);
    }

    @Override
    public OtherUserTimelinePresenter get() {
        return MembersInjectors.injectMembers(otherUserTimelinePresenterMembersInjector, new OtherUserTimelinePresenter());
    }
}
