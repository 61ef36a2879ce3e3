/*
 * Callbacks the presenter makes on the survey creation screen: showRecipients once groups load and
 * onSurveyCreated once the poll is accepted.
 */
package com.soldenex.iconnect.feature.survey.survey_create;

import com.soldenex.iconnect.api.model.poll.EmptyPollResult;
import com.soldenex.iconnect.feature.base.BaseView;
import com.soldenex.iconnect.groups.GroupsResponse;

public interface SurveyCreateView extends BaseView {

    void showRecipients(GroupsResponse groups);

    void onSurveyCreated(EmptyPollResult emptyPollResult);
}
