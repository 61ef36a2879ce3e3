/*
 * Dagger members injector for GroupEditPresenter: injectMembers sets groupRepository to the value
 * from the ApiService provider each time it runs. The constructor's non-null assert applies only
 * with assertions enabled, and a null presenter is rejected with a NullPointerException.
 */
package com.soldenex.iconnect.feature.group.group_edit;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupEditPresenter_MembersInjector implements MembersInjector<GroupEditPresenter> {

    private final Provider<ApiService> apiServiceProvider;

    public GroupEditPresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<GroupEditPresenter> create(
            Provider<ApiService> apiServiceProvider) {
        return new GroupEditPresenter_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(GroupEditPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.groupRepository = apiServiceProvider.get();
    }
}
