/*
 * Fills a GalleryItemActivity's injected fields from four providers. create builds the injector,
 * and injectMembers passes each provider to its BaseActivityMembersInjector helper: presenter, app
 * resources, session manager, then API service. A null activity causes a NullPointerException
 * before any helper runs.
 */
package com.soldenex.iconnect.feature.indosat_life.gallery_item;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryItemActivity_MembersInjector implements MembersInjector<GalleryItemActivity> {
    private final Provider<GalleryItemPresenter> presenterProvider;
    private final Provider<AppResources> appResourcesProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ApiService> apiServiceProvider;

    public GalleryItemActivity_MembersInjector(
            Provider<GalleryItemPresenter> presenterProvider,
            Provider<AppResources> appResourcesProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ApiService> apiServiceProvider) {
        // Checked only when JVM assertions are on. With them off, a null provider is stored
        // without complaint.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Static factory that forwards its four providers to the constructor unchanged.
     */
    public static MembersInjector<GalleryItemActivity> create(
            Provider<GalleryItemPresenter> presenterProvider,
            Provider<AppResources> appResourcesProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ApiService> apiServiceProvider) {
        return new GalleryItemActivity_MembersInjector(
                presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(GalleryItemActivity instance) {
        // Rejects null explicitly, so the failure names the cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers themselves are handed over. Whether and when get() is called is up to the
        // helpers.
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
        BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
    }
}
