/*
 * Dagger factory for LocationPresenter. Each get call constructs a new presenter and runs the
 * members injector on it before returning it.
 */
package com.soldenex.iconnect.feature.editor.location;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocationPresenterFactory implements Factory {

    private final MembersInjector<LocationPresenter> presenterProvider;

    public LocationPresenterFactory(MembersInjector<LocationPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<LocationPresenter> create(MembersInjector<LocationPresenter> presenterProvider) {
        return new LocationPresenterFactory(presenterProvider);
    }

    public LocationPresenter createPresenter() {
        // Construction comes before injection, and every call returns a new instance.
        return MembersInjectors.injectMembers(presenterProvider, new LocationPresenter());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
