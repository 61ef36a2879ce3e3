package com.soldenex.iconnect.feature.indosat_life.gallery_item;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes dataManager directly, which works because that field is package-private in the same
 * package.
 */
public final class GalleryItemPresenter_MembersInjector implements MembersInjector<GalleryItemPresenter> {
    private final Provider<ApiService> dataManagerProvider;

    public GalleryItemPresenter_MembersInjector(
            Provider<ApiService> dataManagerProvider) {
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<GalleryItemPresenter> create(
            Provider<ApiService> dataManagerProvider) {
        return new GalleryItemPresenter_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(GalleryItemPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Reads the provider on every injection. Whether presenters share one ApiService depends
        // on that provider.
        instance.dataManager = dataManagerProvider.get();
    }
}
