package com.soldenex.iconnect.feature.group.group_create_update;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.AppResources;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link GroupCreateUpdatePresenter}.
 */
public final class GroupCreateUpdatePresenterMembersInjector implements MembersInjector<GroupCreateUpdatePresenter> {
    private final Provider<ApiService> dataManagerProvider;
    private final Provider<AppResources> imageHelperProvider;

    public GroupCreateUpdatePresenterMembersInjector(
            Provider<ApiService> dataManagerProvider,
            Provider<AppResources> imageHelperProvider) {
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert imageHelperProvider != null;
        this.imageHelperProvider = imageHelperProvider;
    }

    public static MembersInjector<GroupCreateUpdatePresenter> create(
            Provider<ApiService> dataManagerProvider,
            Provider<AppResources> imageHelperProvider) {
        return new GroupCreateUpdatePresenterMembersInjector(
                dataManagerProvider, imageHelperProvider);
    }

    /**
     * The fields are set directly, so dataManager and imageHelper must stay non-private and this
     * class must stay in the presenter's package.
     */
    @Override
    public void injectMembers(GroupCreateUpdatePresenter instance) {
        // A null instance is rejected before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = dataManagerProvider.get();
        instance.imageHelper = imageHelperProvider.get();
    }
}
