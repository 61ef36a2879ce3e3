package com.soldenex.iconnect.feature.survey.survey_details;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the four base-activity members of SurveyDetailActivity from their providers.
 */
public final class SurveyDetailActivityInjector implements MembersInjector<SurveyDetailActivity> {
  private final Provider<SurveyDetailPresenter> presenterProvider;

  private final Provider<AppResources> preferenceProvider;

  private final Provider<SessionManager> dataManagerProvider;

  private final Provider<ApiService> apiProvider;

  public SurveyDetailActivityInjector(
      Provider<SurveyDetailPresenter> presenterProvider,
      Provider<AppResources> preferenceProvider,
      Provider<SessionManager> dataManagerProvider,
      Provider<ApiService> apiProvider) {
    // These checks only run when assertions are enabled. Without them, a null provider is stored
    // and fails later, at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SurveyDetailActivity> create(
      Provider<SurveyDetailPresenter> presenterProvider,
      Provider<AppResources> preferenceProvider,
      Provider<SessionManager> dataManagerProvider,
      Provider<ApiService> apiProvider) {
    return new SurveyDetailActivityInjector(
        presenterProvider, preferenceProvider, dataManagerProvider, apiProvider);
  }

  @Override
  public void injectMembers(SurveyDetailActivity instance) {
    // Null is rejected before any member is touched, so an instance is never half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers pair as written: AppResources goes to injectSession, SessionManager to
    // injectPreferences, and ApiService to injectNetworkHelper.
    BaseActivityMembersInjector.injectViewModel(
        instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(
        instance, preferenceProvider);
    BaseActivityMembersInjector.injectPreferences(
        instance, dataManagerProvider);
    BaseActivityMembersInjector.injectNetworkHelper(
        instance, apiProvider);
  }
}
