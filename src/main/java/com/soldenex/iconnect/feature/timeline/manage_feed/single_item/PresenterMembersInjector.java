/*
 * Sets the presenter's package-private feedApi field from the API service provider, which is asked
 * for a value on every injectMembers call. create only wraps the constructor. A null target is
 * rejected with a NullPointerException before the provider is touched.
 */
package com.soldenex.iconnect.feature.timeline.manage_feed.single_item;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;

public final class PresenterMembersInjector implements MembersInjector<SingleFeedPresenter> {

    private final Provider<ApiService> apiServiceProvider;

    public PresenterMembersInjector(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }


    public static MembersInjector<SingleFeedPresenter> create(Provider<ApiService> apiServiceProvider) {
        return new PresenterMembersInjector(apiServiceProvider);
    }


    @Override
    public void injectMembers(SingleFeedPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.feedApi = apiServiceProvider.get();
    }
}
