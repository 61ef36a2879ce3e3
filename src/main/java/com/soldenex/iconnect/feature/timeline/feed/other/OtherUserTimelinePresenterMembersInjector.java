/*
 * Fills an OtherUserTimelinePresenter's api and config fields, taking one value from each provider
 * per injection. The instance must be non-null, or a NullPointerException is thrown. The fields
 * are written directly, so they must stay non-private for these assignments to compile.
 */
package com.soldenex.iconnect.feature.timeline.feed.other;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OtherUserTimelinePresenterMembersInjector implements MembersInjector<OtherUserTimelinePresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<FilePathResolver> filePathResolverProvider;

    public OtherUserTimelinePresenterMembersInjector(Provider<ApiService> apiServiceProvider, Provider<FilePathResolver> filePathResolverProvider) {
        // These checks run only when JVM assertions are enabled.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert filePathResolverProvider != null;
        this.filePathResolverProvider = filePathResolverProvider;
    }

    public static MembersInjector<OtherUserTimelinePresenter> create(Provider<ApiService> apiServiceProvider, Provider<FilePathResolver> filePathResolverProvider) {
        return new OtherUserTimelinePresenterMembersInjector(apiServiceProvider, filePathResolverProvider);
    }

    @Override
    public void injectMembers(OtherUserTimelinePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiServiceProvider.get();
        instance.config = filePathResolverProvider.get();
    }
}
