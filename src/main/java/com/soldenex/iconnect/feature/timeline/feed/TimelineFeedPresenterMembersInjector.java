/*
 * Fills a TimelineFeedPresenter's api field from the ApiService provider and its config field from
 * the FilePathResolver provider, reading each provider again on every injectMembers call. create
 * is a static shorthand for the constructor, and a null instance throws a NullPointerException
 * before any field is set.
 */
package com.soldenex.iconnect.feature.timeline.feed;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TimelineFeedPresenterMembersInjector
        implements MembersInjector<TimelineFeedPresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<FilePathResolver> filePathResolverProvider;

    public TimelineFeedPresenterMembersInjector(Provider<ApiService> apiServiceProvider, Provider<FilePathResolver> filePathResolverProvider) {
        // These null checks run only when JVM assertions are enabled.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;

        assert filePathResolverProvider != null;
        this.filePathResolverProvider = filePathResolverProvider;
    }

    public static MembersInjector<TimelineFeedPresenter> create(Provider<ApiService> apiServiceProvider, Provider<FilePathResolver> filePathResolverProvider) {
        return new TimelineFeedPresenterMembersInjector(apiServiceProvider, filePathResolverProvider);
    }

    @Override
    public void injectMembers(TimelineFeedPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiServiceProvider.get();
        instance.config = filePathResolverProvider.get();
    }
}
