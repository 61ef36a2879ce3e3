/*
 * Dagger members injector for RecipientActivity. It keeps four providers, and on injectMembers it
 * hands each one to a BaseActivityMembersInjector helper that sets the matching base-activity
 * field. Instances come from create or from the constructor. The constructor's asserts reject null
 * providers only when Java assertions are enabled.
 */
package com.soldenex.iconnect.feature.recipient;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipientInjectorFactory implements MembersInjector<RecipientActivity> {

    private final Provider<RecipientPresenterProvider> presenterProvider;
    private final Provider<AppResources> appResourcesProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ApiService> apiServiceProvider;


    public RecipientInjectorFactory(Provider<RecipientPresenterProvider> presenterProvider, Provider<AppResources> appResourcesProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider) {
        // Asserts run only with assertions enabled; otherwise a null provider is stored unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<RecipientActivity> create(Provider<RecipientPresenterProvider> presenterProvider, Provider<AppResources> appResourcesProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider) {
        return new RecipientInjectorFactory(presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
    }


    @Override
    public void injectMembers(RecipientActivity instance) {
        // The null check comes before any helper call, so a null activity fails with this message
        // before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each helper is given the provider itself, not a value; which instance ends up in the
        // activity is decided by that provider's get.
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
        BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
    }
}
