/*
 * Dagger members injector that fills a DirectMessageActivity from six providers. The presenter,
 * app resources, session manager and API service go into base-class fields through
 * BaseActivityMembersInjector's static helpers. The file path resolver and permission helper are
 * written straight into the activity's package-private fields. create is the static entry point
 * that builds the injector from the same providers.
 */
package com.soldenex.iconnect.feature.messages.direct_message;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.FilePathResolver;
import com.soldenex.iconnect.util.SessionManager;

public final class DirectMessageActivityMembersInjector implements MembersInjector<DirectMessageActivity> {
    /**
     * Each provider's get is called once per injectMembers call; whether that gives a new or a
     * shared object depends on the provider.
     */
    private final Provider<DirectMessagePresenter> presenterProvider;

    private final Provider<AppResources> appResourcesProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<FilePathResolver> filePathResolverProvider;

    private final Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissionsProvider;

    public DirectMessageActivityMembersInjector(
            Provider<DirectMessagePresenter> presenterProvider,
            Provider<AppResources> appResourcesProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<FilePathResolver> filePathResolverProvider,
            Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissionsProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // accepted here and fails with a NullPointerException later, in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert filePathResolverProvider != null;
        this.filePathResolverProvider = filePathResolverProvider;
        assert rxPermissionsProvider != null;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    public static MembersInjector<DirectMessageActivity> create(
            Provider<DirectMessagePresenter> presenterProvider,
            Provider<AppResources> appResourcesProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<FilePathResolver> filePathResolverProvider,
            Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissionsProvider) {
        return new DirectMessageActivityMembersInjector(
                presenterProvider,
                appResourcesProvider,
                sessionManagerProvider,
                apiServiceProvider,
                filePathResolverProvider,
                rxPermissionsProvider);
    }

    @Override
    public void injectMembers(DirectMessageActivity instance) {
        // A null target is rejected up front with a NullPointerException carrying a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are set first: the presenter becomes viewModel, app resources the
        // session, the session manager the preferences and the API service the network helper.
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
        BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
        // Fields declared in the activity itself are written directly, which works because they
        // are package-private and this class sits in the same package.
        instance.fileUtils = filePathResolverProvider.get();
        instance.rxPermissions = rxPermissionsProvider.get();
    }
}
