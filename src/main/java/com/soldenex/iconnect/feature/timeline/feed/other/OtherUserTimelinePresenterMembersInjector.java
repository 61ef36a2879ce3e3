package com.soldenex.iconnect.feature.timeline.feed.other;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets api and config on an existing presenter. Those fields are package-visible, so this class
 * has to stay in the same package.
 */
public final class OtherUserTimelinePresenterMembersInjector implements MembersInjector<OtherUserTimelinePresenter> {
    private final Provider<ApiService> dataProvider;
    private final Provider<FilePathResolver> configProvider;

    public OtherUserTimelinePresenterMembersInjector(Provider<ApiService> dataProvider, Provider<FilePathResolver> configProvider) {
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public static MembersInjector<OtherUserTimelinePresenter> create(Provider<ApiService> dataProvider, Provider<FilePathResolver> configProvider) {
        return new OtherUserTimelinePresenterMembersInjector(dataProvider, configProvider);
    }

    @Override
    public void injectMembers(OtherUserTimelinePresenter instance) {
        // A null instance is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes its values from the providers again. Whether two presenters share one
        // ApiService depends on the provider's scope.
        instance.api = dataProvider.get();
        instance.config = configProvider.get();
    }
}
