/*
 * Builds a new SurveyResultPresenter on each get call and runs the given members injector on it,
 * so surveyApi is filled before the presenter is returned. MembersInjectors.injectMembers returns
 * the same instance it injected.
 */
package com.soldenex.iconnect.feature.survey.survey_result;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SurveyResultPresenterFactory implements Factory {
  private final MembersInjector<SurveyResultPresenter> presenterProvider;

  public SurveyResultPresenterFactory(MembersInjector<SurveyResultPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<SurveyResultPresenter> create(
      MembersInjector<SurveyResultPresenter> presenterProvider) {
    return new SurveyResultPresenterFactory(presenterProvider);
  }

  public SurveyResultPresenter providePresenter() {
    return MembersInjectors.injectMembers(presenterProvider, new SurveyResultPresenter());
  }

  @Override
  public Object get() {
    return providePresenter();
  }

}
