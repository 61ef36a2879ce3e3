/*
 * Sets a ProfileAboutPresenter's api field from an ApiService provider.
 * ProfileAboutPresenterFactory applies it to each presenter it creates.
 */
package com.soldenex.iconnect.feature.profile.edit;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileAboutPresenterMembersInjector implements MembersInjector<ProfileAboutPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public ProfileAboutPresenterMembersInjector(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<ProfileAboutPresenter> create(
            Provider<ApiService> apiServiceProvider) {
        return new ProfileAboutPresenterMembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(ProfileAboutPresenter instance) {
        // Null instances are rejected with a NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider again on each call, so whether presenters share one ApiService depends
        // on what the provider returns.
        instance.api = apiServiceProvider.get();
    }
}
