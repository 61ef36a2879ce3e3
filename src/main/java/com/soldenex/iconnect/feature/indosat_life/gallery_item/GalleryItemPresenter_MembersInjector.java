/*
 * Sets a GalleryItemPresenter's API service from a provider. create wraps the provider in a new
 * injector. injectMembers rejects a null presenter, then assigns dataManager from a fresh get() on
 * every call.
 */
package com.soldenex.iconnect.feature.indosat_life.gallery_item;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryItemPresenter_MembersInjector implements MembersInjector<GalleryItemPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public GalleryItemPresenter_MembersInjector(
            Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<GalleryItemPresenter> create(
            Provider<ApiService> apiServiceProvider) {
        return new GalleryItemPresenter_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(GalleryItemPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls the provider each time, so each injected presenter takes whatever instance the
        // provider returns then.
        instance.dataManager = apiServiceProvider.get();
    }
}
