package com.soldenex.iconnect.feature.dashboard;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills DashboardActivity's base fields through BaseActivityMembersInjector, one provider per
 * field.
 */
public final class DashboardActivityMembersInjector implements MembersInjector<DashboardActivity> {
    private final Provider<DashboardPresenter> viewModelProvider;
    private final Provider<AppResources> dataManagerProvider;
    private final Provider<SessionManager> preferencesProvider;
    private final Provider<ApiService> apiProvider;

    public DashboardActivityMembersInjector(Provider<DashboardPresenter> viewModelProvider, Provider<AppResources> dataManagerProvider, Provider<SessionManager> preferencesProvider, Provider<ApiService> apiProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider shows
        // up only when injection uses it.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<DashboardActivity> create(Provider<DashboardPresenter> viewModelProvider, Provider<AppResources> dataManagerProvider, Provider<SessionManager> preferencesProvider, Provider<ApiService> apiProvider) {
        return new DashboardActivityMembersInjector(viewModelProvider, dataManagerProvider, preferencesProvider, apiProvider);
    }

    @Override
    public void injectMembers(DashboardActivity instance) {
        // A null activity throws NullPointerException rather than being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider is read once per injection, and the view model is set before the other
            // fields.
            BaseActivityMembersInjector.injectViewModel(instance, viewModelProvider);
            BaseActivityMembersInjector.injectSession(instance, dataManagerProvider);
            BaseActivityMembersInjector.injectPreferences(instance, preferencesProvider);
            BaseActivityMembersInjector.injectNetworkHelper(instance, apiProvider);
        }
    }
}
