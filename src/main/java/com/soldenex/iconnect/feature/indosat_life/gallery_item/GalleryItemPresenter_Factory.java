/*
 * Builds GalleryItemPresenter instances for injection. Each get() call constructs a new presenter
 * and runs the stored members injector on it, so the presenter is returned with its API service
 * already set.
 */
package com.soldenex.iconnect.feature.indosat_life.gallery_item;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GalleryItemPresenter_Factory implements Factory<GalleryItemPresenter> {
    private final MembersInjector<GalleryItemPresenter> presenterProvider;

    public GalleryItemPresenter_Factory(MembersInjector<GalleryItemPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public GalleryItemPresenter get() {
        // A bare presenter has no dataManager. The injection here supplies it before the presenter
        // is handed out.
        return MembersInjectors.injectMembers(presenterProvider, new GalleryItemPresenter());
    }

    public static Factory<GalleryItemPresenter> create(MembersInjector<GalleryItemPresenter> presenterProvider) {
        return new GalleryItemPresenter_Factory(presenterProvider);
    }
}
