package com.soldenex.iconnect.feature.profile;

import a.a_2;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

/**
 * Fills the base-activity fields through BaseActivityMembersInjector, then session and
 * permissions. The pairing is by call, not by name. injectSession gets coreProvider, while
 * injectPreferences and session both draw on sessionProvider. Keep that pairing when editing.
 */
public final class ProfileActivityMembersInjector implements a_2<ProfileActivity> {
  private final javax.a.a_2<ProfilePresenter> presenterProvider;

  private final javax.a.a_2<AppResources> coreProvider;

  private final javax.a.a_2<SessionManager> sessionProvider;

  private final javax.a.a_2<ApiService> profileApiProvider;

  private final javax.a.a_2<com.f.a.b_2> permissionsProvider;

  public ProfileActivityMembersInjector(
      javax.a.a_2<ProfilePresenter> presenterProvider,
      javax.a.a_2<AppResources> coreProvider,
      javax.a.a_2<SessionManager> sessionProvider,
      javax.a.a_2<ApiService> profileApiProvider,
      javax.a.a_2<com.f.a.b_2> permissionsProvider) {
    // These asserts run only when assertions are enabled. Without them, a null provider surfaces
    // later, when a() calls it.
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

  public static a_2<ProfileActivity> create(
      javax.a.a_2<ProfilePresenter> presenterProvider,
      javax.a.a_2<AppResources> coreProvider,
      javax.a.a_2<SessionManager> sessionProvider,
      javax.a.a_2<ApiService> profileApiProvider,
      javax.a.a_2<com.f.a.b_2> permissionsProvider) {
    return new ProfileActivityMembersInjector(
        presenterProvider, coreProvider, sessionProvider, profileApiProvider, permissionsProvider);
  }

  @Override
  public void a(ProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, coreProvider);
    BaseActivityMembersInjector.injectPreferences(instance, sessionProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, profileApiProvider);
    instance.session = sessionProvider.b();
    instance.permissions = permissionsProvider.b();
  }
}
