/*
 * Injects five dependencies into GroupCreateUpdateActivity, taking one instance from each stored
 * Provider per call. Four of them go through BaseActivityMembersInjector helpers, and
 * RxPermissions is assigned straight to the activity's package-visible field. Instances come from
 * create or the constructor, and injectMembers must run before the activity uses its presenter or
 * pickImage.
 */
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
    private final Provider<AppResources> appResourcesProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    public GroupCreateUpdateActivityMembersInjector(
            Provider<GroupCreateUpdatePresenter> presenterProvider,
            Provider<AppResources> appResourcesProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        // Java asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails only when injectMembers calls get on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert rxPermissionsProvider != null;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    public static MembersInjector<GroupCreateUpdateActivity> create(
            Provider<GroupCreateUpdatePresenter> presenterProvider,
            Provider<AppResources> appResourcesProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        return new GroupCreateUpdateActivityMembersInjector(
                presenterProvider,
                appResourcesProvider,
                sessionManagerProvider,
                apiServiceProvider,
                rxPermissionsProvider);
    }

    @Override
    public void injectMembers(GroupCreateUpdateActivity instance) {
        // An explicit null check, because a null instance would otherwise fail inside the first
        // helper call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is passed to the helper written beside it; this line alone fixes which
        // provider fills which base member.
        BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
        BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
        BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
        // rxPermissions has package access in the activity, which lets this class in the same
        // package assign it directly. get is called once per injection.
        instance.rxPermissions = rxPermissionsProvider.get();
    }
}
