/*
 * Members injector that gives a GroupPresenter its ApiService. It writes the package-private
 * repository field directly, which it can do only from inside GroupPresenter's package.
 */
package com.soldenex.iconnect.feature.recipient.group;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupPresenterInjector implements MembersInjector<GroupPresenter> {

    private final Provider<ApiService> apiServiceProvider;


    public GroupPresenterInjector(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<GroupPresenter> create(Provider<ApiService> apiServiceProvider) {
        return new GroupPresenterInjector(apiServiceProvider);
    }


    @Override
    public void injectMembers(GroupPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls the provider on every injection, so whether presenters share one ApiService
        // depends on what that provider returns.
        instance.repository = apiServiceProvider.get();

    }
}
