package com.soldenex.iconnect.feature.timeline.manage_feed.single_item;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

/**
 * Fills the activity's base-class fields from four providers. Each one is handed to the matching
 * BaseActivityMembersInjector setter.
 */
public final class ActivityMembersInjector implements MembersInjector<SingleFeedActivity> {

    private final Provider<SingleFeedPresenter> presenterProvider;
    private final Provider<AppResources> helperProvider;
    private final Provider<SessionManager> settingsProvider;

    private final Provider<ApiService> apiProvider;

    public ActivityMembersInjector(Provider<SingleFeedPresenter> presenterProvider,
                                   Provider<AppResources> helperProvider,
                                   Provider<SessionManager> settingsProvider, Provider<ApiService> apiProvider) {
        // These checks run only with assertions enabled. Without them a null provider is accepted
        // here and fails later, when injectMembers calls get on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<SingleFeedActivity> create(Provider<SingleFeedPresenter> presenterProvider,
                                                             Provider<AppResources> helperProvider,
                                                             Provider<SessionManager> settingsProvider, Provider<ApiService> apiProvider) {
        return new ActivityMembersInjector(presenterProvider, helperProvider, settingsProvider, apiProvider);
    }

    @Override
    public void injectMembers(SingleFeedActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The four provider types all differ, so putting a provider in the wrong position in the
        // constructor or in create fails to compile.
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, helperProvider);
        BaseActivityMembersInjector.injectPreferences(instance, settingsProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, apiProvider);
    }
}
