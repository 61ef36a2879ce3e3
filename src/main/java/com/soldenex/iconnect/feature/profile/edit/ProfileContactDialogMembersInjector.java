/*
 * Supplies a ProfileContactDialog with its SessionManager and ApiService by reading one value from
 * each provider and writing it into the dialog's package-private fields. The dialog's session and
 * api fields stay null until injectMembers runs, so the dialog must be injected before its update
 * button or onContactUpdated can work.
 */
package com.soldenex.iconnect.feature.profile.edit;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileContactDialogMembersInjector implements MembersInjector<ProfileContactDialog> {
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ApiService> apiServiceProvider;

    public ProfileContactDialogMembersInjector(
            Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider) {
        // These asserts only run when JVM assertions are enabled; otherwise a null provider is
        // stored and fails later at injection.
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<ProfileContactDialog> create(
            Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider) {
        return new ProfileContactDialogMembersInjector(sessionManagerProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(ProfileContactDialog instance) {
        // A null dialog is rejected with a NullPointerException before either field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The session is set before api, and each call fetches values from the providers again,
        // replacing whatever the fields held.
        instance.session = sessionManagerProvider.get();
        instance.api = apiServiceProvider.get();
    }
}
