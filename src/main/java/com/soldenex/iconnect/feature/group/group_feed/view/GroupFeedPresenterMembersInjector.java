package com.soldenex.iconnect.feature.group.group_feed.view;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills GroupFeedPresenter's package-private api and filePathResolver fields. Both stay null until
 * injectMembers(GroupFeedPresenter) has run.
 */
public final class GroupFeedPresenterMembersInjector implements MembersInjector<GroupFeedPresenter> {
    private final Provider<ApiService> apiProvider;

    private final Provider<FilePathResolver> sessionProvider;

    public GroupFeedPresenterMembersInjector(Provider<ApiService> apiProvider, Provider<FilePathResolver> sessionProvider) {
        // Asserts check only when assertions are enabled; otherwise a null provider is stored as
        // is.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;

    }

    public static MembersInjector<GroupFeedPresenter> create(
            Provider<ApiService> apiProvider, Provider<FilePathResolver> sessionProvider) {
        return new GroupFeedPresenterMembersInjector(
               apiProvider, sessionProvider);
    }

    @Override
    public void injectMembers(GroupFeedPresenter instance) {
        // A null instance is rejected with an explicit NullPointerException before any field is
        // written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.api = apiProvider.get();
        instance.filePathResolver = sessionProvider.get();
    }
}
