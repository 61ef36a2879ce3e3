/*
 * Sets the api field of a SurveyDetailPresenter from an ApiService provider. injectMembers rejects
 * a null presenter with a NullPointerException and otherwise calls the provider once per
 * injection, so whether presenters share one ApiService depends on that provider.
 */
package com.soldenex.iconnect.feature.survey.survey_details;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveyDetailPresenterInjector implements MembersInjector<SurveyDetailPresenter> {

  private final Provider<ApiService> apiServiceProvider;

  public SurveyDetailPresenterInjector(
      Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SurveyDetailPresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new SurveyDetailPresenterInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SurveyDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiServiceProvider.get();
  }

}
