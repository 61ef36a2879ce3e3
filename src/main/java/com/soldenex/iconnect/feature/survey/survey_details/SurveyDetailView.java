/*
 * Callbacks SurveyDetailPresenter uses to hand a loaded poll and a successful vote result to the
 * screen.
 */
package com.soldenex.iconnect.feature.survey.survey_details;

import com.soldenex.iconnect.api.model.poll.Poll;
import com.soldenex.iconnect.feature.base.BaseView;

public interface SurveyDetailView extends BaseView {

  void showSurvey(Poll response);

  void showSubmitSuccess(String data);

}
