/*
 * Fills a ProfileAboutDialog's presenter by passing the dialog and a presenter provider to
 * BaseFragmentMembersInjector.injectViewModel.
 */
package com.soldenex.iconnect.feature.profile.edit;

import com.soldenex.iconnect.feature.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileAboutDialogMembersInjector implements MembersInjector<ProfileAboutDialog> {
    private final Provider<ProfileAboutPresenter> presenterProvider;

    public ProfileAboutDialogMembersInjector(Provider<ProfileAboutPresenter> presenterProvider) {
        // The assert only runs when JVM assertions are enabled; otherwise a null provider is
        // stored and fails at the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProfileAboutDialog> create(
            Provider<ProfileAboutPresenter> presenterProvider) {
        return new ProfileAboutDialogMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProfileAboutDialog instance) {
        // A null dialog fails fast with an explicit NullPointerException before anything is
        // injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectViewModel(
                instance, presenterProvider);
    }
}
