package com.soldenex.iconnect.feature.messages.direct_message;

import a.a_2;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.FilePathResolver;
import com.soldenex.iconnect.util.SessionManager;

/**
 * Fills the base activity members first, then this activity's own fileUtils and rxPermissions.
 */
public final class DirectMessageActivityMembersInjector implements a_2<DirectMessageActivity> {
    private final javax.a.a_2<DirectMessagePresenter> presenterProvider;

    private final javax.a.a_2<AppResources> helperProvider;

    private final javax.a.a_2<SessionManager> preferencesProvider;

    private final javax.a.a_2<ApiService> apiServiceProvider;

    private final javax.a.a_2<FilePathResolver> fileUtilsProvider;

    private final javax.a.a_2<com.f.a.b_2> rxPermissionsProvider;

    /**
     * The asserts run only when assertions are enabled. Otherwise a null provider is stored and
     * fails later, on injection.
     */
    public DirectMessageActivityMembersInjector(
            javax.a.a_2<DirectMessagePresenter> presenterProvider,
            javax.a.a_2<AppResources> helperProvider,
            javax.a.a_2<SessionManager> preferencesProvider,
            javax.a.a_2<ApiService> apiServiceProvider,
            javax.a.a_2<FilePathResolver> fileUtilsProvider,
            javax.a.a_2<com.f.a.b_2> rxPermissionsProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert fileUtilsProvider != null;
        this.fileUtilsProvider = fileUtilsProvider;
        assert rxPermissionsProvider != null;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    /**
     * Same as calling the constructor with the same providers.
     */
    public static a_2<DirectMessageActivity> create(
            javax.a.a_2<DirectMessagePresenter> presenterProvider,
            javax.a.a_2<AppResources> helperProvider,
            javax.a.a_2<SessionManager> preferencesProvider,
            javax.a.a_2<ApiService> apiServiceProvider,
            javax.a.a_2<FilePathResolver> fileUtilsProvider,
            javax.a.a_2<com.f.a.b_2> rxPermissionsProvider) {
        return new DirectMessageActivityMembersInjector(
                presenterProvider,
                helperProvider,
                preferencesProvider,
                apiServiceProvider,
                fileUtilsProvider,
                rxPermissionsProvider);
    }

    @Override
    public void a(DirectMessageActivity instance) {
        // A null instance fails at once instead of partway through injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, helperProvider);
        BaseActivityMembersInjector.injectPreferences(instance, preferencesProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
        // Each injection asks the provider again, so any instance reuse depends on the provider.
        instance.fileUtils = fileUtilsProvider.b();
        instance.rxPermissions = rxPermissionsProvider.b();
    }
}
