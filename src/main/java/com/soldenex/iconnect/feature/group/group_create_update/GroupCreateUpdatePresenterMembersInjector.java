/*
 * Fills the presenter's two package-visible fields, dataManager from the ApiService provider and
 * imageHelper from the AppResources provider. Each injection calls get on both providers once.
 */
package com.soldenex.iconnect.feature.group.group_create_update;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.AppResources;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link GroupCreateUpdatePresenter}.
 */
public final class GroupCreateUpdatePresenterMembersInjector implements MembersInjector<GroupCreateUpdatePresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AppResources> appResourcesProvider;

    public GroupCreateUpdatePresenterMembersInjector(
            Provider<ApiService> apiServiceProvider,
            Provider<AppResources> appResourcesProvider) {
        // These checks run only when Java assertions are enabled.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
    }

    public static MembersInjector<GroupCreateUpdatePresenter> create(
            Provider<ApiService> apiServiceProvider,
            Provider<AppResources> appResourcesProvider) {
        return new GroupCreateUpdatePresenterMembersInjector(
                apiServiceProvider, appResourcesProvider);
    }

    @Override
    public void injectMembers(GroupCreateUpdatePresenter instance) {
        // Rejects null explicitly rather than failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = apiServiceProvider.get();
        instance.imageHelper = appResourcesProvider.get();
    }
}
