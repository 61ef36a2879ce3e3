/*
 * Dagger factory for FeelingPresenter. Each get call makes a new presenter and runs the members
 * injector on it before returning it.
 */
package com.soldenex.iconnect.feature.editor.feeling;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeelingPresenterFactory implements Factory {

    private final MembersInjector<FeelingPresenter> presenterProvider;

    public FeelingPresenterFactory(MembersInjector<FeelingPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<FeelingPresenter> create(MembersInjector<FeelingPresenter> presenterProvider) {
        return new FeelingPresenterFactory(presenterProvider);
    }

    public FeelingPresenter createPresenter() {
        // A new instance per call, injected before the caller sees it.
        return MembersInjectors.injectMembers(presenterProvider, new FeelingPresenter());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
