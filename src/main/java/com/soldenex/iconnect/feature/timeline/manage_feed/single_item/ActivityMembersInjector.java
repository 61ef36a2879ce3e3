/*
 * Fills the injected members of a SingleFeedActivity from four providers given at construction.
 * create is a static factory that only calls the constructor. injectMembers rejects a null target,
 * then passes the activity with each provider to a static helper on BaseActivityMembersInjector,
 * one after another in a fixed order. What each helper stores is decided there.
 */
package com.soldenex.iconnect.feature.timeline.manage_feed.single_item;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

public final class ActivityMembersInjector implements MembersInjector<SingleFeedActivity> {

    private final Provider<SingleFeedPresenter> presenterProvider;
    private final Provider<AppResources> appResourcesProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ApiService> apiServiceProvider;

    public ActivityMembersInjector(Provider<SingleFeedPresenter> presenterProvider,
                                   Provider<AppResources> appResourcesProvider,
                                   Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider) {
        // These assert checks run only when JVM assertions are enabled; otherwise a null provider
        // is stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<SingleFeedActivity> create(Provider<SingleFeedPresenter> presenterProvider,
                                                             Provider<AppResources> appResourcesProvider,
                                                             Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider) {
        return new ActivityMembersInjector(presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(SingleFeedActivity instance) {
        // A null activity fails with a NullPointerException before any helper runs, so nothing is
        // half injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider goes to exactly one helper, and the pairing is by position in this list,
        // not by name.
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
        BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
    }
}
