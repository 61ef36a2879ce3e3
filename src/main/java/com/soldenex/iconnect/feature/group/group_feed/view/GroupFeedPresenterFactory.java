package com.soldenex.iconnect.feature.group.group_feed.view;

import a.a.b_2;
import a.a.c_2;

/**
 * Provider for GroupFeedPresenter. Each get() builds a new instance and passes it, together with
 * presenterProvider, to c_2.a.
 */
public final class GroupFeedPresenterFactory implements b_2 {
    private final a.a_2<GroupFeedPresenter> presenterProvider;

    public GroupFeedPresenterFactory(a.a_2<GroupFeedPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static b_2<GroupFeedPresenter> create(a.a_2<GroupFeedPresenter> presenterProvider) {
        return new GroupFeedPresenterFactory(presenterProvider);
    }

    public GroupFeedPresenter get() {
        return c_2.a(presenterProvider, new GroupFeedPresenter());
    }

    @Override
    public Object b() {
        return get();
    }
}
