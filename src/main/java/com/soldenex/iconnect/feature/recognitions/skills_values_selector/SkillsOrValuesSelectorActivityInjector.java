/*
 * Fills a SkillsOrValuesSelectorActivity's injected members from four providers. The presenter,
 * AppResources, SessionManager and ApiService providers are each handed to a
 * BaseActivityMembersInjector helper. The SessionManager provider is then asked again to fill the
 * activity's own dataManager field.
 */
package com.soldenex.iconnect.feature.recognitions.skills_values_selector;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillsOrValuesSelectorActivityInjector
    implements MembersInjector<SkillsOrValuesSelectorActivity> {
  private final Provider<SkillsOrValuesPresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SkillsOrValuesSelectorActivityInjector(
      Provider<SkillsOrValuesPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static entry point that only wraps the constructor, so its parameter order must match the
   * constructor's.
   */
  public static MembersInjector<SkillsOrValuesSelectorActivity> create(
      Provider<SkillsOrValuesPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SkillsOrValuesSelectorActivityInjector(
        presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SkillsOrValuesSelectorActivity instance) {
    // A null activity fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
    // dataManager gets its own get() call. Whether it shares the instance handed to
    // injectPreferences depends on the provider's scope.
    instance.dataManager = sessionManagerProvider.get();
  }
}
