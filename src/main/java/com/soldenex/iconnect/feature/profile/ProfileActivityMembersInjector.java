/*
 * Dagger members injector for ProfileActivity. create() collects five providers, and injectMembers
 * uses them to fill the activity's fields. ProfileActivity.onCreate reads session right after
 * super.onCreate, so injection has to have run by then. Each injection calls get() on every
 * provider. Whether the instances are shared depends on how those providers are scoped.
 */
package com.soldenex.iconnect.feature.profile;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the base-activity fields through BaseActivityMembersInjector, then session and
 * permissions. injectSession gets appResourcesProvider, while injectPreferences and session both
 * draw on sessionManagerProvider.
 */
public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Used only for ProfileActivity.permissions, which pickImages reads.
   */
  private final Provider<com.tbruyelle.rxpermissions2.RxPermissions> permissionsProvider;

  public ProfileActivityMembersInjector(
      Provider<ProfilePresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<com.tbruyelle.rxpermissions2.RxPermissions> permissionsProvider) {
    // These asserts run only when assertions are enabled. Without them, a null provider surfaces
    // later, when injectMembers() calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert permissionsProvider != null;
    this.permissionsProvider = permissionsProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfilePresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<com.tbruyelle.rxpermissions2.RxPermissions> permissionsProvider) {
    return new ProfileActivityMembersInjector(
        presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider, permissionsProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Fails fast on a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
    // session and permissions are package-private fields of ProfileActivity, so they are assigned
    // directly here, after the base-class fields.
    instance.session = sessionManagerProvider.get();
    instance.permissions = permissionsProvider.get();
  }
}
