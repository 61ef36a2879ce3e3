/*
 * Produces SurveyEditPresenter instances for Dagger: get builds a new presenter on each call and
 * runs the stored members injector on it, so its api field is set before it is returned. create is
 * a static wrapper around the constructor.
 */
package com.soldenex.iconnect.feature.survey.survey_edit_delete;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SurveyEditPresenterFactory implements Factory {
  private final MembersInjector<SurveyEditPresenter> providerOfPresenter;

  public SurveyEditPresenterFactory(MembersInjector<SurveyEditPresenter> providerOfPresenter) {
    // Checked only when Java assertions are enabled.
    assert providerOfPresenter != null;
    this.providerOfPresenter = providerOfPresenter;
  }

  public static Factory<SurveyEditPresenter> create(
      MembersInjector<SurveyEditPresenter> providerOfPresenter) {
    return new SurveyEditPresenterFactory(providerOfPresenter);
  }

  @Override
  public SurveyEditPresenter get() {
    return MembersInjectors.injectMembers(providerOfPresenter, new SurveyEditPresenter());
  }

}
