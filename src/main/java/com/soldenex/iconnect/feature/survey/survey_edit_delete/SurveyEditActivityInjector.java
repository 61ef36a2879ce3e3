/*
 * Fills the inherited fields of a SurveyEditActivity from four providers. create wraps the
 * constructor, and injectMembers passes the activity to BaseActivityMembersInjector once per
 * provider: injectViewModel gets the presenter provider, injectSession the AppResources provider,
 * injectPreferences the SessionManager provider and injectNetworkHelper the ApiService provider.
 */
package com.soldenex.iconnect.feature.survey.survey_edit_delete;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveyEditActivityInjector implements MembersInjector<SurveyEditActivity> {
  private final Provider<SurveyEditPresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SurveyEditActivityInjector(
      Provider<SurveyEditPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when it is used.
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
   * Static entry point that returns the same injector the constructor builds, typed as a
   * MembersInjector.
   */
  public static MembersInjector<SurveyEditActivity> create(
      Provider<SurveyEditPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SurveyEditActivityInjector(
        presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SurveyEditActivity instance) {
    // A null activity fails at once with this message instead of inside one of the helper calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModel(
        instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(
        instance, appResourcesProvider);
    BaseActivityMembersInjector.injectPreferences(
        instance, sessionManagerProvider);
    BaseActivityMembersInjector.injectNetworkHelper(
        instance, apiServiceProvider);
  }
}
