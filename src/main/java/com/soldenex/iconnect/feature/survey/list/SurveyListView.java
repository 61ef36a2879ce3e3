/*
 * The contract the list presenter calls back on. showSurveys receives one page of summaries, which
 * the fragment appends to its list.
 */
package com.soldenex.iconnect.feature.survey.list;

import com.soldenex.iconnect.api.model.poll.summary.PollSummary;
import com.soldenex.iconnect.feature.base.BaseView;

import java.util.List;

public interface SurveyListView extends BaseView {
    void showSurveys(List<PollSummary> surveys);
}
