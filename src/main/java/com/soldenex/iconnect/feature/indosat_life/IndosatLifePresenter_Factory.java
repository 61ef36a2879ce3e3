/*
 * Builds an IndosatLifePresenter for injection. get() creates a fresh presenter on each call and
 * runs the stored members injector on it, which fills the presenter's API service before the
 * presenter is returned.
 */
package com.soldenex.iconnect.feature.indosat_life;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IndosatLifePresenter_Factory implements Factory<IndosatLifePresenter> {
    private final MembersInjector<IndosatLifePresenter> presenterProvider;

    public IndosatLifePresenter_Factory(MembersInjector<IndosatLifePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IndosatLifePresenter get() {
        // The constructor leaves dataManager unset, so injecting members here is what makes the
        // presenter usable.
        return MembersInjectors.injectMembers(presenterProvider, new IndosatLifePresenter());
    }

    public static Factory<IndosatLifePresenter> create(MembersInjector<IndosatLifePresenter> presenterProvider) {
        return new IndosatLifePresenter_Factory(presenterProvider);
    }
}
