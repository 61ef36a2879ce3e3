package com.soldenex.iconnect.feature.recognitions.container_app_user;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

/**
 * Dagger members injector for ContainerAppUserActivity; it fills presenter, resources, session and
 * API fields through the BaseActivityMembersInjector helpers.
 */
public final class ContainerAppUserActivityMembersInjector implements MembersInjector<ContainerAppUserActivity> {
  private final Provider<ContainerAppUserPresenter> presenterProvider;
  private final Provider<AppResources> helperProvider;
  private final Provider<SessionManager> preferencesProvider;
  private final Provider<ApiService> apiProvider;

  public ContainerAppUserActivityMembersInjector(Provider<ContainerAppUserPresenter> presenterProvider,
                                        Provider<AppResources> helperProvider,
                                        Provider<SessionManager> preferencesProvider,
                                        Provider<ApiService> apiProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails only when it is used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ContainerAppUserActivity> create(
      Provider<ContainerAppUserPresenter> presenterProvider,
      Provider<AppResources> helperProvider,
      Provider<SessionManager> preferencesProvider,
      Provider<ApiService> apiProvider) {
    return new ContainerAppUserActivityMembersInjector(
        presenterProvider, helperProvider, preferencesProvider, apiProvider);
  }

  @Override
  public void injectMembers(ContainerAppUserActivity instance) {
    if (instance == null) {
      // A null instance is rejected up front with an explicit message rather than failing inside
      // one of the helpers.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // helperProvider (AppResources) feeds injectSession and preferencesProvider feeds
    // injectPreferences, so keep each provider paired with its helper when editing.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, helperProvider);
    BaseActivityMembersInjector.injectPreferences(instance, preferencesProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiProvider);
  }
}
