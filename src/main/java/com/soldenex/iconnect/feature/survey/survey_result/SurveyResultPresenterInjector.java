/*
 * Sets the surveyApi field of SurveyResultPresenter from an ApiService provider; create is a
 * static factory for the injector.
 */
package com.soldenex.iconnect.feature.survey.survey_result;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveyResultPresenterInjector implements MembersInjector<SurveyResultPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SurveyResultPresenterInjector(
      Provider<ApiService> apiServiceProvider) {
    // This check runs only when assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SurveyResultPresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new SurveyResultPresenterInjector(apiServiceProvider);
  }


  @Override
  public void injectMembers(SurveyResultPresenter instance) {
    // A null instance fails at once with a NullPointerException instead of failing later on field
    // access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // apiServiceProvider.get() runs on every injection, so how long the ApiService instance lives is up
    // to the provider.
    instance.surveyApi = apiServiceProvider.get();
  }
}
