/*
 * Sets a settings presenter's api and preferences fields directly from two providers. The
 * constructor only stores the providers. Each injectMembers call asks both providers for a value,
 * so whether instances are shared depends on the providers.
 */
package com.soldenex.iconnect.feature.settings;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<com.soldenex.iconnect.feature.settings.SettingsPresenter> {

    private final Provider<com.soldenex.iconnect.api.ApiService> apiProvider;
    private final Provider<com.soldenex.iconnect.util.SessionManager> sessionManagerProvider;

    public SettingsPresenter_MembersInjector(Provider<com.soldenex.iconnect.api.ApiService> apiProvider, Provider<com.soldenex.iconnect.util.SessionManager> sessionManagerProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<com.soldenex.iconnect.feature.settings.SettingsPresenter> create(Provider<com.soldenex.iconnect.api.ApiService> apiProvider, Provider<com.soldenex.iconnect.util.SessionManager> sessionManagerProvider) {
        return new com.soldenex.iconnect.feature.settings.SettingsPresenter_MembersInjector(apiProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(com.soldenex.iconnect.feature.settings.SettingsPresenter instance) {
        // A null presenter throws before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This direct write needs both presenter fields to stay non-private and in this package.
        instance.api = apiProvider.get();
        instance.preferences = sessionManagerProvider.get();
    }

}
