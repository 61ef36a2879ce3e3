package com.soldenex.iconnect.feature.profile;

import a.a_2;

/**
 * Each b() call builds a new ProfilePresenter and passes it with presenterProvider to a.a.c_2.a.
 * Nothing is cached here.
 */
public final class ProfilePresenterFactory implements a.a.b_2<ProfilePresenter> {
  private final a_2<ProfilePresenter> presenterProvider;

  public ProfilePresenterFactory(a_2<ProfilePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a.b_2<ProfilePresenter> create(a_2<ProfilePresenter> presenterProvider) {
    return new ProfilePresenterFactory(presenterProvider);
  }

  public ProfilePresenter createPresenter() {
    return a.a.c_2.a(presenterProvider, new ProfilePresenter());
  }

  @Override
  public ProfilePresenter b() {
    return createPresenter();
  }
}
