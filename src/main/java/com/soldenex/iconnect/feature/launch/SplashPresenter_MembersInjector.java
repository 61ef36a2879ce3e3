/*
 * Sets SplashPresenter's two package-private fields from providers. The constructor and create
 * only store the providers. injectMembers throws NullPointerException for a null presenter, then
 * calls get() on each provider at that moment: ApiService goes to loginRepository and
 * SessionManager to sessionManager.
 */
package com.soldenex.iconnect.feature.launch;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.SessionManager;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SplashPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is accepted.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SplashPresenter_MembersInjector(apiServiceProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginRepository = apiServiceProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }
}
