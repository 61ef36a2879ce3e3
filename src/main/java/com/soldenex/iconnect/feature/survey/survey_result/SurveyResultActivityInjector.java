/*
 * Fills the fields that SurveyResultActivity inherits from BaseActivity, using four providers.
 * create is a static factory for the injector. injectMembers hands each provider to a
 * BaseActivityMembersInjector helper: the presenter through injectViewModel, AppResources through
 * injectSession, SessionManager through injectPreferences and ApiService through
 * injectNetworkHelper.
 */
package com.soldenex.iconnect.feature.survey.survey_result;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveyResultActivityInjector implements MembersInjector<SurveyResultActivity> {
  private final Provider<SurveyResultPresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SurveyResultActivityInjector(
      Provider<SurveyResultPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SurveyResultActivity> create(
      Provider<SurveyResultPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SurveyResultActivityInjector(
        presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
  }


  @Override
  public void injectMembers(SurveyResultActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself, not a value taken from it.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
  }
}
