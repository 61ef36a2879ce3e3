/*
 * Builds a settings presenter on each request. createInstance calls the package-private
 * constructor and then runs the stored members injector on the new object. get delegates to
 * createInstance, so every call yields a newly built and injected instance.
 */
package com.soldenex.iconnect.feature.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingsPresenter_Factory implements Factory {

    private final MembersInjector<com.soldenex.iconnect.feature.settings.SettingsPresenter> membersInjector;

    public SettingsPresenter_Factory(MembersInjector<com.soldenex.iconnect.feature.settings.SettingsPresenter> membersInjector) {
        // This check runs only with assertions enabled; otherwise a null injector is kept and used
        // in createInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<com.soldenex.iconnect.feature.settings.SettingsPresenter> create(MembersInjector<com.soldenex.iconnect.feature.settings.SettingsPresenter> membersInjector) {
        return new com.soldenex.iconnect.feature.settings.SettingsPresenter_Factory(membersInjector);
    }

    public com.soldenex.iconnect.feature.settings.SettingsPresenter createInstance() {
        // Injection happens after construction, so the presenter's fields are unset while its
        // constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new com.soldenex.iconnect.feature.settings.SettingsPresenter());
    }

    @Override
    public Object get() {
        return createInstance();
    }

}
