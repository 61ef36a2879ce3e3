/*
 * Produces SurveyDetailPresenter instances for Dagger: get builds a new presenter on each call and
 * runs the stored members injector on it, so its api field is set before it is returned. create is
 * a static wrapper around the constructor.
 */
package com.soldenex.iconnect.feature.survey.survey_details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SurveyDetailPresenterFactory implements Factory {
  private final MembersInjector<SurveyDetailPresenter> providerOfPresenter;

  public SurveyDetailPresenterFactory(MembersInjector<SurveyDetailPresenter> providerOfPresenter) {
    // Checked only when Java assertions are enabled.
    assert providerOfPresenter != null;
    this.providerOfPresenter = providerOfPresenter;
  }

  public static Factory<SurveyDetailPresenter> create(
      MembersInjector<SurveyDetailPresenter> providerOfPresenter) {
    return new SurveyDetailPresenterFactory(providerOfPresenter);
  }

  @Override
  public SurveyDetailPresenter get() {
    return MembersInjectors.injectMembers(providerOfPresenter, new SurveyDetailPresenter());
  }

}
