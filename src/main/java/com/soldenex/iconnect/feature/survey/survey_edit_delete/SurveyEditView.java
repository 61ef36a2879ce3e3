package com.soldenex.iconnect.feature.survey.survey_edit_delete;

import com.soldenex.iconnect.api.model.poll.Poll;
import com.soldenex.iconnect.feature.base.BaseView;

/**
 * Callbacks from SurveyEditPresenter. onSurveyUpdated signals a successful update.
 */
public interface SurveyEditView extends BaseView {

  void showSurvey(Poll surveyDetails);
  void onSurveyUpdated();

}
