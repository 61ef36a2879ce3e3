/*
 * Lists the callbacks the presenter invokes on success: showSurveyResult after a fetch, and
 * onSurveyPosted after sharing.
 */
package com.soldenex.iconnect.feature.survey.survey_result;

import com.soldenex.iconnect.api.model.poll.PollDetail;
import com.soldenex.iconnect.feature.base.BaseView;

import org.json.JSONObject;

public interface SurveyResultView extends BaseView {
    void showSurveyResult(PollDetail surveyResult);

    void onSurveyPosted(JSONObject response);
}
