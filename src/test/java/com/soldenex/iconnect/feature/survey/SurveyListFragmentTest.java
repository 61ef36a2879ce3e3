/*
 * Tests the survey screen's tab fragments end to end. Surveys are created under one user, then a
 * second user opens the survey activity, and each check polls the views with waitUntil until the
 * expected rows show. The open tab is checked for newest-first paging, for a pull-to-refresh that
 * starts again from page one, and for a row tap that starts the detail screen. The results tab is
 * checked for starting the result screen, and a failed load must stop its progress before a later
 * pull loads normally. Started activities are read back from Robolectric's record of intents
 * rather than launched.
 */
package com.soldenex.iconnect.feature.survey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailActivity;
import com.soldenex.iconnect.feature.survey.survey_result.SurveyResultActivity;

import org.junit.Test;

public class SurveyListFragmentTest extends SurveyAppBase {

    @Test
    public void openTabPagesRefreshesAndOpensASurvey() throws Exception {
        as("alice");
        // Twelve surveys make two pages, ten on the first and two on the second, so the second
        // page request can be observed.
        for (int i = 1; i <= 12; i++) createSurvey("Question " + i, "Yes", "No");
        as("bob");
        SurveyActivity activity = openSurveys();
        Fragment open = tab(activity, 0);
        RecyclerView list = open.getView().findViewById(R.id.recycler_view_survey_list);

        // Newest first, ten a page; the end of the list asks for the next page (the last row is the footer).
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("Question 12", ((TextView) row(list, 0).findViewById(R.id.survey_title_text)).getText().toString());
        // Showing the footer at position 10 triggers the second page; twelve surveys plus the
        // footer make 13 rows.
        list.scrollToPosition(10);
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        // Surveys are listed newest first, so row 11 holds the first one created.
        assertEquals("Question 1", ((TextView) row(list, 11).findViewById(R.id.survey_title_text)).getText().toString());
        // The end of the last page asks once more (and gets nothing); a pull during a load is dropped.
        View progress = open.getView().findViewById(R.id.content_loading_progress_bar);
        waitUntil(() -> progress.getVisibility() == View.GONE);

        as("alice");
        // This survey is created after the list has loaded, so only a refresh that starts again
        // from page one can put it at row 0.
        long newest = createSurvey("Question 13", "Yes", "No");
        as("bob");
        pullToRefresh((SwipeRefreshLayout) open.getView());
        // A pull starts again from the first page.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        // Scrolls back so that row 0 is bound before its title is read.
        list.scrollToPosition(0);
        assertEquals("Question 13", ((TextView) row(list, 0).findViewById(R.id.survey_title_text)).getText().toString());

        row(list, 0).performClick();
        // Robolectric records the started intent instead of launching the activity, so its class
        // and extras can be checked directly.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurveyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id travels as a string extra, so the long id is converted before the comparison.
        assertEquals(String.valueOf(newest), detail.getStringExtra("SURVEY_ID"));
    }

    @Test
    public void resultsTabOpensASurveysResult() throws Exception {
        as("alice");
        long id = createSurvey("Lunch at noon?", "Yes", "No");
        as("bob");
        SurveyActivity activity = openSurveys();
        // Tab 1 is the results tab; it uses the same list id as the open tab.
        RecyclerView list = tab(activity, 1).getView().findViewById(R.id.recycler_view_survey_list);
        // Until the page is in, row 0 is the empty list's.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        row(list, 0).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurveyResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(String.valueOf(id), result.getStringExtra("SURVEY_ID"));
    }

    @Test
    public void aFailedLoadStopsItsProgressAndTheNextPullLoads() throws Exception {
        as("bob");
        SurveyActivity activity = openSurveys();
        Fragment open = tab(activity, 0);
        RecyclerView list = open.getView().findViewById(R.id.recycler_view_survey_list);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) open.getView();
        // After the failed pull, both the swipe spinner and the content progress bar must have
        // stopped.
        assertAFailedPullEnds(swipe, swipe.findViewById(R.id.content_loading_progress_bar));

        // Brings the server back with alice's credentials so that she can create a survey and
        // bob's next pull can succeed.
        serverBack("alice", "alice123");
        as("alice");
        createSurvey("Lunch at noon?", "Yes", "No");
        as("bob");
        pullToRefresh(swipe);
        settle();
        // One survey plus one more row makes two, which shows that a pull after a failure still
        // loads.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Lunch at noon?", ((TextView) row(list, 0).findViewById(R.id.survey_title_text)).getText().toString());
    }
}
