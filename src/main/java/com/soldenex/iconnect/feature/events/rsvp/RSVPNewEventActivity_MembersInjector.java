package com.soldenex.iconnect.feature.events.rsvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

/**
 * Fills the fields the activity inherits from BaseActivity, each from its own Provider. Each field
 * is handed over to BaseActivityMembersInjector.
 */
public final class RSVPNewEventActivity_MembersInjector implements MembersInjector<RSVPNewEventActivity> {

    private final Provider<RSVPNewEventPresenter> presenterProvider;
    private final Provider<AppResources> userSessionProvider;
    private final Provider<SessionManager> errorHandlerProvider;
    private final Provider<ApiService> repositoryProvider;

    /**
     * These asserts run only when assertions are enabled. Otherwise a null provider is stored
     * without any error here.
     */
    public RSVPNewEventActivity_MembersInjector(Provider<RSVPNewEventPresenter> presenterProvider,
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
     * Static entry point that does the same as the constructor.
     */
    public static MembersInjector<RSVPNewEventActivity> create(Provider<RSVPNewEventPresenter> presenterProvider,
                                                               Provider<AppResources> userSessionProvider,
                                                               Provider<SessionManager> errorHandlerProvider,
                                                               Provider<ApiService> repositoryProvider) {
        return new RSVPNewEventActivity_MembersInjector(presenterProvider, userSessionProvider, errorHandlerProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(RSVPNewEventActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The four providers feed viewModel, session, preferences and network helper. Each
        // Provider is passed as is, and BaseActivityMembersInjector decides when get() is called.
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, userSessionProvider);
        BaseActivityMembersInjector.injectPreferences(instance, errorHandlerProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, repositoryProvider);
    }
}
