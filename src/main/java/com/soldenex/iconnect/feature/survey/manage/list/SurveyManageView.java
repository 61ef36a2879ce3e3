/*
 * Callbacks through which the presenter delivers page results and delete outcomes; showProgress
 * and showMessage come from BaseView.
 */
package com.soldenex.iconnect.feature.survey.manage.list;

import com.soldenex.iconnect.api.model.poll.EmptyPoll;
import com.soldenex.iconnect.api.model.poll.summary.PollSummary;
import com.soldenex.iconnect.feature.base.BaseView;

import java.util.List;

public interface SurveyManageView extends BaseView {
    void onSurveysLoaded(List<PollSummary> surveys);

    void onSurveyDeleted(int position, boolean deleteSurvey, boolean deleteFromTimeline, EmptyPoll poll);
}
