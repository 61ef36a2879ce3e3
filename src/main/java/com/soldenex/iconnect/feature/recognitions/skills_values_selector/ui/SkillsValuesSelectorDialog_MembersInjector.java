/*
 * Fills a SkillsValuesSelectorDialog from two Providers: the presenter goes in through
 * BaseFragmentMembersInjector.injectViewModel and the SessionManager into currentUser. Both must
 * be present before onViewCreated, which reads the user's name, designation and image URL from
 * currentUser and calls the presenter when Recognize is tapped.
 */
package com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui;

import com.soldenex.iconnect.feature.base.BaseFragmentMembersInjector;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SkillsValuesSelectorDialog_MembersInjector
        implements MembersInjector<SkillsValuesSelectorDialog> {
    private final Provider<SkillsValuesPresenter> presenterProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public SkillsValuesSelectorDialog_MembersInjector(
            Provider<SkillsValuesPresenter> presenterProvider,
            Provider<SessionManager> sessionManagerProvider) {
        // Checked only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<SkillsValuesSelectorDialog> create(
            Provider<SkillsValuesPresenter> presenterProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new SkillsValuesSelectorDialog_MembersInjector(presenterProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(SkillsValuesSelectorDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectViewModel(instance, presenterProvider);
        // Read from the Provider on each injection rather than stored.
        instance.currentUser = sessionManagerProvider.get();
    }
}
