/*
 * Sets the api field of a SurveyEditPresenter from an ApiService provider. injectMembers rejects a
 * null presenter with a NullPointerException and otherwise calls the provider once per injection,
 * so whether presenters share one ApiService depends on that provider.
 */
package com.soldenex.iconnect.feature.survey.survey_edit_delete;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveyEditPresenterInjector implements MembersInjector<SurveyEditPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SurveyEditPresenterInjector(
      Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SurveyEditPresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new SurveyEditPresenterInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SurveyEditPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiServiceProvider.get();
  }

}
