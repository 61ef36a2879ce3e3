/*
 * Fills a RecognitionUserActivity's injected members by passing four providers to the static
 * helpers of BaseActivityMembersInjector. Those providers supply RecognitionUserPresenter,
 * AppResources, SessionManager and ApiService. The constructor only stores the providers.
 * injectMembers runs once per activity being injected and makes one helper call per provider, so
 * every dependency reaches the activity through its base class. create builds the same object as
 * the constructor.
 */
package com.soldenex.iconnect.feature.recognitions.select_user;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecognitionUserActivityMembersInjector implements MembersInjector<RecognitionUserActivity> {
    private final Provider<RecognitionUserPresenter> presenterProvider;

    private final Provider<AppResources> appResourcesProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ApiService> apiServiceProvider;

    public RecognitionUserActivityMembersInjector(
            Provider<RecognitionUserPresenter> presenterProvider,
            Provider<AppResources> appResourcesProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ApiService> apiServiceProvider) {
        // These asserts reject a null provider only when the JVM runs with assertions enabled.
        // Otherwise the null is stored and only shows up once a helper tries to use it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<RecognitionUserActivity> create(
            Provider<RecognitionUserPresenter> presenterProvider,
            Provider<AppResources> appResourcesProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ApiService> apiServiceProvider) {
        return new RecognitionUserActivityMembersInjector(
                presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(RecognitionUserActivity instance) {
        // A null activity fails at once with this message, before any helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // appResourcesProvider supplies AppResources to injectSession. sessionManagerProvider supplies
        // SessionManager to injectPreferences.
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
        BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
    }
}
