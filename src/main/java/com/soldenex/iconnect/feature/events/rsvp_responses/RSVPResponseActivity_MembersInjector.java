/*
 * Fills the dependencies of an RSVPResponseActivity from four providers stored at construction.
 * Nothing is fetched until injectMembers runs, which passes each provider in turn to a static
 * BaseActivityMembersInjector helper that sets the matching field on the base activity. The
 * providers are held in final fields, so they stay fixed for this injector's life, and the same
 * helper sequence is used for the RSVP screen.
 */
package com.soldenex.iconnect.feature.events.rsvp_responses;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

public final class RSVPResponseActivity_MembersInjector implements MembersInjector<RSVPResponseActivity> {

    private final Provider<RSVPResponsePresenter> presenterProvider;
    private final Provider<AppResources> appResourcesProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ApiService> apiServiceProvider;

    public RSVPResponseActivity_MembersInjector(Provider<RSVPResponsePresenter> presenterProvider,
                                                Provider<AppResources> appResourcesProvider,
                                                Provider<SessionManager> sessionManagerProvider,
                                                Provider<ApiService> apiServiceProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise no null check
        // happens on the providers here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<RSVPResponseActivity> create(Provider<RSVPResponsePresenter> presenterProvider,
                                                               Provider<AppResources> appResourcesProvider,
                                                               Provider<SessionManager> sessionManagerProvider,
                                                               Provider<ApiService> apiServiceProvider) {
        return new RSVPResponseActivity_MembersInjector(presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(RSVPResponseActivity instance) {
        // A null activity fails fast with a NullPointerException before any helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter provider goes to injectViewModel, so the activity's viewModel field is the
        // presenter that onCreate later calls loadResponses on; the other three pairings follow
        // the helper names as they stand.
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
        BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
    }
}
