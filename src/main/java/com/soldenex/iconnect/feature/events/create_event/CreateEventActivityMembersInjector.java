package com.soldenex.iconnect.feature.events.create_event;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

/**
 * Fills the fields CreateEventActivity inherits from BaseActivity, using four providers.
 */
public final class CreateEventActivityMembersInjector implements MembersInjector<CreateEventActivity> {
    private final Provider<CreateEventPresenter> presenterProvider;
    private final Provider<AppResources> eventProvider;
    private final Provider<SessionManager> fileProvider;
    private final Provider<ApiService> repositoryProvider;

    public CreateEventActivityMembersInjector(Provider<CreateEventPresenter> presenterProvider,
                                              Provider<AppResources> eventProvider, Provider<SessionManager> fileProvider, Provider<ApiService> repositoryProvider) {
        // These asserts run only with assertions enabled. Otherwise a null provider is stored and
        // fails on first use.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert eventProvider != null;
        this.eventProvider = eventProvider;
        assert fileProvider != null;
        this.fileProvider = fileProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<CreateEventActivity> create(Provider<CreateEventPresenter> presenterProvider,
                                                  Provider<AppResources> eventProvider, Provider<SessionManager> fileProvider, Provider<ApiService> repositoryProvider) {
        return new CreateEventActivityMembersInjector(presenterProvider, eventProvider, fileProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(CreateEventActivity instance) {
        // Rejects null before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider goes to a fixed base field: eventProvider (AppResources) to session and
        // fileProvider (SessionManager) to preferences.
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, eventProvider);
        BaseActivityMembersInjector.injectPreferences(instance, fileProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, repositoryProvider);
    }

}
