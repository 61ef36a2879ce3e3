/*
 * Dagger members injector that copies an ApiService and a FilePathResolver from their providers
 * into a GroupFeedPresenter. create wraps the two providers. injectMembers writes straight into
 * the fields, which it can do because they are package-private in this package.
 */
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
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<FilePathResolver> filePathResolverProvider;

    public GroupFeedPresenterMembersInjector(Provider<ApiService> apiServiceProvider, Provider<FilePathResolver> filePathResolverProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert filePathResolverProvider != null;
        this.filePathResolverProvider = filePathResolverProvider;

    }

    public static MembersInjector<GroupFeedPresenter> create(
            Provider<ApiService> apiServiceProvider, Provider<FilePathResolver> filePathResolverProvider) {
        return new GroupFeedPresenterMembersInjector(
               apiServiceProvider, filePathResolverProvider);
    }

    @Override
    public void injectMembers(GroupFeedPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each call asks both providers again; whether the values are shared depends on how the
        // providers are scoped.
        instance.api = apiServiceProvider.get();
        instance.filePathResolver = filePathResolverProvider.get();
    }
}
