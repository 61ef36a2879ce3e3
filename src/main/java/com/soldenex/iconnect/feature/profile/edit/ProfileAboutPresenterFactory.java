/*
 * Builds a new ProfileAboutPresenter on every get call and runs the stored members injector on it.
 * This sets the api field before the presenter is returned.
 */
package com.soldenex.iconnect.feature.profile.edit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileAboutPresenterFactory implements Factory {
    private final MembersInjector<ProfileAboutPresenter> presenterProvider;

    public ProfileAboutPresenterFactory(MembersInjector<ProfileAboutPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<ProfileAboutPresenter> create(
            MembersInjector<ProfileAboutPresenter> presenterProvider) {
        return new ProfileAboutPresenterFactory(presenterProvider);
    }

    public ProfileAboutPresenter createPresenter() {
        // The presenter's package-private constructor sets nothing, so this injection is what
        // gives it an ApiService.
        return MembersInjectors.injectMembers(presenterProvider, new ProfileAboutPresenter());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
