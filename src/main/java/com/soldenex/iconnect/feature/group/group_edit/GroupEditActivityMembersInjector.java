/*
 * Dagger members injector for GroupEditActivity. It keeps four providers, and injectMembers hands
 * each one to the matching BaseActivityMembersInjector helper, so the activity receives its
 * presenter along with the values from the AppResources, SessionManager and ApiService providers.
 * create is the static way to build it. The constructor asserts each provider is non-null, which
 * has an effect only when Java assertions are enabled.
 */
package com.soldenex.iconnect.feature.group.group_edit;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupEditActivityMembersInjector implements MembersInjector<GroupEditActivity> {

    private final Provider<GroupEditPresenter> presenterProvider;
    private final Provider<AppResources> appResourcesProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ApiService> apiServiceProvider;

    public GroupEditActivityMembersInjector(Provider<GroupEditPresenter> presenterProvider,
                                            Provider<AppResources> appResourcesProvider,
                                            Provider<SessionManager> sessionManagerProvider,
                                            Provider<ApiService> apiServiceProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<GroupEditActivity> create(
            Provider<GroupEditPresenter> presenterProvider,
            Provider<AppResources> appResourcesProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ApiService> apiServiceProvider) {
        return new GroupEditActivityMembersInjector(presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(GroupEditActivity instance) {
        // A null activity fails at once with a NullPointerException, before any helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter goes in through injectViewModel, and each of the other three helpers
        // receives one of the remaining providers.
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
        BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
    }
}
