/*
 * Dagger members injector for CreateEventActivity. It keeps the four providers it is given at
 * construction, and each injectMembers call hands them to BaseActivityMembersInjector, which fills
 * the presenter, session, preferences and network-helper fields of the base activity.
 */
package com.soldenex.iconnect.feature.events.create_event;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

public final class CreateEventActivityMembersInjector implements MembersInjector<CreateEventActivity> {
    private final Provider<CreateEventPresenter> presenterProvider;
    private final Provider<AppResources> appResourcesProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ApiService> apiServiceProvider;

    public CreateEventActivityMembersInjector(Provider<CreateEventPresenter> presenterProvider,
                                              Provider<AppResources> appResourcesProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider) {
        // These asserts run only when assertions are enabled, so with them off a null provider is
        // stored unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<CreateEventActivity> create(Provider<CreateEventPresenter> presenterProvider,
                                                  Provider<AppResources> appResourcesProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider) {
        return new CreateEventActivityMembersInjector(presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
    }

    /**
     * A null activity is rejected with a NullPointerException before any field is set, and the
     * four fields are then filled in this order.
     */
    @Override
    public void injectMembers(CreateEventActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider goes to a fixed base field: appResourcesProvider (AppResources) to session and
        // sessionManagerProvider (SessionManager) to preferences.
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
        BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
    }

}
