package com.soldenex.iconnect.feature.profile.edit;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector that sets the dialog's session manager and api fields. Both providers
 * are queried on every injection.
 */
public final class ProfileContactDialogMembersInjector implements MembersInjector<ProfileContactDialog> {
    private final Provider<SessionManager> contactPresenterProvider;
    private final Provider<ApiService> apiProvider;

    public ProfileContactDialogMembersInjector(
            Provider<SessionManager> contactPresenterProvider, Provider<ApiService> apiProvider) {
        // These asserts only fire when assertions are enabled. Otherwise a null provider surfaces
        // when injectMembers calls get().
        assert contactPresenterProvider != null;
        this.contactPresenterProvider = contactPresenterProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<ProfileContactDialog> create(
            Provider<SessionManager> contactPresenterProvider, Provider<ApiService> apiProvider) {
        return new ProfileContactDialogMembersInjector(contactPresenterProvider, apiProvider);
    }

    @Override
    public void injectMembers(ProfileContactDialog instance) {
        // A null instance is rejected before any field is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The dialog's fields are package-private, so this injector in the same package can write
        // them directly.
        instance.session = contactPresenterProvider.get();
        instance.api = apiProvider.get();
    }
}
