package com.soldenex.iconnect.feature.profile;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the base-activity fields through BaseActivityMembersInjector, then session and
 * permissions. The pairing is by call, not by name. injectSession gets coreProvider, while
 * injectPreferences and session both draw on sessionProvider. Keep that pairing when editing.
 */
public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<AppResources> coreProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ApiService> profileApiProvider;

  private final Provider<com.tbruyelle.rxpermissions2.RxPermissions> permissionsProvider;

  public ProfileActivityMembersInjector(
      Provider<ProfilePresenter> presenterProvider,
      Provider<AppResources> coreProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ApiService> profileApiProvider,
      Provider<com.tbruyelle.rxpermissions2.RxPermissions> permissionsProvider) {
    // These asserts run only when assertions are enabled. Without them, a null provider surfaces
    // later, when injectMembers() calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
    assert permissionsProvider != null;
    this.permissionsProvider = permissionsProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfilePresenter> presenterProvider,
      Provider<AppResources> coreProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ApiService> profileApiProvider,
      Provider<com.tbruyelle.rxpermissions2.RxPermissions> permissionsProvider) {
    return new ProfileActivityMembersInjector(
        presenterProvider, coreProvider, sessionProvider, profileApiProvider, permissionsProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, coreProvider);
    BaseActivityMembersInjector.injectPreferences(instance, sessionProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, profileApiProvider);
    instance.session = sessionProvider.get();
    instance.permissions = permissionsProvider.get();
  }
}
