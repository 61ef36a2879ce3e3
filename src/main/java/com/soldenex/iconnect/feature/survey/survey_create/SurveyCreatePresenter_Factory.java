/*
 * Creates a new SurveyCreatePresenter on every get call through its package-private constructor,
 * then runs it through the given MembersInjector via MembersInjectors.injectMembers, so
 * dataManager and apiService are set before it is returned.
 */
package com.soldenex.iconnect.feature.survey.survey_create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SurveyCreatePresenter_Factory implements Factory<SurveyCreatePresenter> {
  private final MembersInjector<SurveyCreatePresenter> presenterProvider;

  public SurveyCreatePresenter_Factory(MembersInjector<SurveyCreatePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<SurveyCreatePresenter> create(
      MembersInjector<SurveyCreatePresenter> presenterProvider) {
    return new SurveyCreatePresenter_Factory(presenterProvider);
  }

  public SurveyCreatePresenter createPresenter() {
    return MembersInjectors.injectMembers(presenterProvider, new SurveyCreatePresenter());
  }

  @Override
  public SurveyCreatePresenter get() {
    return createPresenter();
  }
}
