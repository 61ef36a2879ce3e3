package com.soldenex.iconnect.feature.group.group_feed.view;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

/**
 * Fills GroupFeedPresenter's package-private api and session fields. Both stay null until
 * a(GroupFeedPresenter) has run.
 */
public final class GroupFeedPresenterMembersInjector implements a.a_2<GroupFeedPresenter> {
    private final javax.a.a_2<ApiService> apiProvider;

    private final javax.a.a_2<FilePathResolver> sessionProvider;

    public GroupFeedPresenterMembersInjector(javax.a.a_2<ApiService> apiProvider, javax.a.a_2<FilePathResolver> sessionProvider) {
        // Asserts check only when assertions are enabled; otherwise a null provider is stored as
        // is.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;

    }

    public static a.a_2<GroupFeedPresenter> create(
            javax.a.a_2<ApiService> apiProvider, javax.a.a_2<FilePathResolver> sessionProvider) {
        return new GroupFeedPresenterMembersInjector(
               apiProvider, sessionProvider);
    }

    @Override
    public void a(GroupFeedPresenter instance) {
        // A null instance is rejected with an explicit NullPointerException before any field is
        // written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.api = apiProvider.b();
        instance.session = sessionProvider.b();
    }
}
