/*
 * Supplies a new SkillsValuesPresenter on each get call. It builds one with the no-argument
 * constructor and then runs the given MembersInjector on it, so apiService and filePathResolver
 * are filled before it is handed out.
 */
package com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SkillsValuesPresenter_Factory implements Factory<SkillsValuesPresenter> {
    private final MembersInjector<SkillsValuesPresenter> presenterProvider;

    public SkillsValuesPresenter_Factory(MembersInjector<SkillsValuesPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SkillsValuesPresenter get() {
        return MembersInjectors.injectMembers(presenterProvider, new SkillsValuesPresenter());
    }

    public static Factory<SkillsValuesPresenter> create(
            MembersInjector<SkillsValuesPresenter> presenterProvider) {
        return new SkillsValuesPresenter_Factory(presenterProvider);
    }
}
