package com.soldenex.iconnect.feature.events.rsvp_responses;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

/**
 * Fills the fields this activity inherits from BaseActivity, one Provider per field, through
 * BaseActivityMembersInjector.
 */
public final class RSVPResponseActivity_MembersInjector implements MembersInjector<RSVPResponseActivity> {

    private final Provider<RSVPResponsePresenter> presenterProvider;
    private final Provider<AppResources> userSessionProvider;
    private final Provider<SessionManager> errorHandlerProvider;
    private final Provider<ApiService> repositoryProvider;

    /**
     * The asserts only act when assertions are enabled. Without them a null provider is accepted
     * and stored.
     */
    public RSVPResponseActivity_MembersInjector(Provider<RSVPResponsePresenter> presenterProvider,
                                                Provider<AppResources> userSessionProvider,
                                                Provider<SessionManager> errorHandlerProvider,
                                                Provider<ApiService> repositoryProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static MembersInjector<RSVPResponseActivity> create(Provider<RSVPResponsePresenter> presenterProvider,
                                                               Provider<AppResources> userSessionProvider,
                                                               Provider<SessionManager> errorHandlerProvider,
                                                               Provider<ApiService> repositoryProvider) {
        return new RSVPResponseActivity_MembersInjector(presenterProvider, userSessionProvider, errorHandlerProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(RSVPResponseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers go to viewModel, session, preferences and network helper unchanged. When get()
        // runs is decided by BaseActivityMembersInjector.
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, userSessionProvider);
        BaseActivityMembersInjector.injectPreferences(instance, errorHandlerProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, repositoryProvider);
    }
}
