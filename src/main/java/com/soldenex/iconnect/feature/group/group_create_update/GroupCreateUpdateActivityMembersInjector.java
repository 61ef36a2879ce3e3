package com.soldenex.iconnect.feature.group.group_create_update;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link GroupCreateUpdateActivity}.
 */
public final class GroupCreateUpdateActivityMembersInjector implements MembersInjector<GroupCreateUpdateActivity> {
    private final Provider<GroupCreateUpdatePresenter> presenterProvider;
    private final Provider<AppResources> imageHelperProvider;
    private final Provider<SessionManager> preferencesProvider;
    private final Provider<ApiService> dataManagerProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Each provider is asserted non-null, but the check runs only when Java assertions are
     * enabled. Otherwise a null provider fails later, in injectMembers.
     */
    public GroupCreateUpdateActivityMembersInjector(
            Provider<GroupCreateUpdatePresenter> presenterProvider,
            Provider<AppResources> imageHelperProvider,
            Provider<SessionManager> preferencesProvider,
            Provider<ApiService> dataManagerProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert imageHelperProvider != null;
        this.imageHelperProvider = imageHelperProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert rxPermissionsProvider != null;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    public static MembersInjector<GroupCreateUpdateActivity> create(
            Provider<GroupCreateUpdatePresenter> presenterProvider,
            Provider<AppResources> imageHelperProvider,
            Provider<SessionManager> preferencesProvider,
            Provider<ApiService> dataManagerProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        return new GroupCreateUpdateActivityMembersInjector(
                presenterProvider,
                imageHelperProvider,
                preferencesProvider,
                dataManagerProvider,
                rxPermissionsProvider);
    }

    @Override
    public void injectMembers(GroupCreateUpdateActivity instance) {
        // Injecting into a null activity is rejected up front.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class fields are injected before rxPermissions. Each provider's get() is called
        // once per injection.
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, imageHelperProvider);
        BaseActivityMembersInjector.injectPreferences(instance, preferencesProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, dataManagerProvider);
        // Direct assignment needs rxPermissions to stay non-private and this class to stay in the
        // activity's package.
        instance.rxPermissions = rxPermissionsProvider.get();
    }
}
