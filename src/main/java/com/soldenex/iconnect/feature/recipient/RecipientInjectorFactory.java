package com.soldenex.iconnect.feature.recipient;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RecipientActivity. It fills the base-activity fields from the four
 * providers given at creation.
 */
public final class RecipientInjectorFactory implements MembersInjector<RecipientActivity> {

    private final Provider<RecipientPresenterProvider> presenterProvider;
    private final Provider<AppResources> settingsProvider;
    private final Provider<SessionManager> notifierProvider;
    private final Provider<ApiService> apiProvider;


    /**
     * These asserts run only with assertions enabled. Otherwise a null provider is stored and only
     * fails when injectMembers uses it.
     */
    public RecipientInjectorFactory(Provider<RecipientPresenterProvider> presenterProvider, Provider<AppResources> settingsProvider, Provider<SessionManager> notifierProvider, Provider<ApiService> apiProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert notifierProvider != null;
        this.notifierProvider = notifierProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<RecipientActivity> create(Provider<RecipientPresenterProvider> presenterProvider, Provider<AppResources> settingsProvider, Provider<SessionManager> notifierProvider, Provider<ApiService> apiProvider) {
        return new RecipientInjectorFactory(presenterProvider, settingsProvider, notifierProvider, apiProvider);
    }


    /**
     * A null activity fails fast, before any field is set.
     */
    @Override
    public void injectMembers(RecipientActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, settingsProvider);
        BaseActivityMembersInjector.injectPreferences(instance, notifierProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, apiProvider);
    }
}
