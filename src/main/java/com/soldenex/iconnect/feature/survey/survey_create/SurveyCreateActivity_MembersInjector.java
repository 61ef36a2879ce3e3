/*
 * Fills a SurveyCreateActivity's inherited fields from four providers, each handed to a
 * BaseActivityMembersInjector helper, so the activity receives its presenter, AppResources,
 * SessionManager and ApiService before it uses them.
 */
package com.soldenex.iconnect.feature.survey.survey_create;

import dagger.MembersInjector;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import javax.inject.Provider;

public final class SurveyCreateActivity_MembersInjector implements MembersInjector<SurveyCreateActivity> {
  private final Provider<SurveyCreatePresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The assert checks run only when Java assertions are enabled; otherwise a null provider is
   * stored as given.
   */
  public SurveyCreateActivity_MembersInjector(Provider<SurveyCreatePresenter> presenterProvider, Provider<AppResources> appResourcesProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SurveyCreateActivity> create(
      Provider<SurveyCreatePresenter> presenterProvider, Provider<AppResources> appResourcesProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiService> apiServiceProvider) {

    return new SurveyCreateActivity_MembersInjector(presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SurveyCreateActivity instance) {
    // A null activity fails at once with a NullPointerException rather than partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Each helper gets one provider: presenter, AppResources, SessionManager, then ApiService.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);

  }
}
