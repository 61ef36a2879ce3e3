package com.soldenex.iconnect.feature.survey.survey_edit_delete;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the package-private api field, the only injected member of SurveyEditPresenter.
 */
public final class SurveyEditPresenterInjector implements MembersInjector<SurveyEditPresenter> {
  private final Provider<ApiService> apiProvider;

  public SurveyEditPresenterInjector(
      Provider<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SurveyEditPresenter> create(
      Provider<ApiService> apiProvider) {
    return new SurveyEditPresenterInjector(apiProvider);
  }

  @Override
  public void injectMembers(SurveyEditPresenter instance) {
    if (instance == null) {
      // A null instance is rejected before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

}
