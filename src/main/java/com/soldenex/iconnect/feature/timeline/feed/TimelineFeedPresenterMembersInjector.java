package com.soldenex.iconnect.feature.timeline.feed;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the presenter's api and config fields, asking each provider again on every injection.
 */
public final class TimelineFeedPresenterMembersInjector
        implements MembersInjector<TimelineFeedPresenter> {
    private final Provider<ApiService> apiProvider;
    private final Provider<FilePathResolver> filePathResolverProvider;

    public TimelineFeedPresenterMembersInjector(Provider<ApiService> apiProvider, Provider<FilePathResolver> filePathResolverProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;

        assert filePathResolverProvider != null;
        this.filePathResolverProvider = filePathResolverProvider;
    }

    public static MembersInjector<TimelineFeedPresenter> create(Provider<ApiService> apiProvider, Provider<FilePathResolver> filePathResolverProvider) {
        return new TimelineFeedPresenterMembersInjector(apiProvider, filePathResolverProvider);
    }

    @Override
    public void injectMembers(TimelineFeedPresenter instance) {
        // Fails early with a clear message instead of on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
        instance.config = filePathResolverProvider.get();
    }
}
