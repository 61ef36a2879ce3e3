/*
 * Dagger members injector that fills the fields DashboardActivity inherits from BaseActivity. Each
 * of the four providers is handed to a static helper on BaseActivityMembersInjector, so the
 * presenter and three other dependencies are set in one injectMembers call.
 */
package com.soldenex.iconnect.feature.dashboard;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DashboardActivityMembersInjector implements MembersInjector<DashboardActivity> {
    private final Provider<DashboardPresenter> viewModelProvider;
    private final Provider<AppResources> appResourcesProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ApiService> apiServiceProvider;

    /**
     * The asserts run only when Java assertions are enabled. Without them, null providers are
     * stored unchecked.
     */
    public DashboardActivityMembersInjector(Provider<DashboardPresenter> viewModelProvider, Provider<AppResources> appResourcesProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider) {
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Static factory that returns the injector typed as the Dagger interface.
     */
    public static MembersInjector<DashboardActivity> create(Provider<DashboardPresenter> viewModelProvider, Provider<AppResources> appResourcesProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider) {
        return new DashboardActivityMembersInjector(viewModelProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(DashboardActivity instance) {
        // A null target throws NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The providers are paired with the helpers as written: appResourcesProvider goes to
            // injectSession and sessionManagerProvider goes to injectPreferences. Each helper's
            // parameter type decides which provider fits it.
            BaseActivityMembersInjector.injectViewModel(instance, viewModelProvider);
            BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
            BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
            BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
        }
    }
}
