/*
 * Checks the survey detail screen as a voter. One user creates a survey through the API and
 * another opens it by id. The tests cover sending a vote, showing an earlier vote and refusing a
 * send with no option chosen. Results are read back through the API to see which option was
 * counted.
 */
package com.soldenex.iconnect.feature.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.poll.PollOption;
import com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SurveyDetailActivityTest extends SurveyAppBase {

    /**
     * The id travels as a string extra, and the wait for three rows matches the three options
     * every survey here is created with.
     */
    private SurveyDetailActivity open(long id) {
        Intent intent = new Intent().putExtra("SURVEY_ID", String.valueOf(id));
        SurveyDetailActivity detail = Robolectric.buildActivity(SurveyDetailActivity.class, intent).setup().get();
        RecyclerView options = detail.findViewById(R.id.options_recycler_view);
        waitUntil(() -> options.getAdapter().getItemCount() == 3);
        return detail;
    }

    @Test
    public void aVoteIsSentCountedAndLeadsBackToTheSurveys() throws Exception {
        as("alice");
        long id = createSurvey("Where shall we meet?", "Lobby", "Cafe", "Garden");
        as("bob");
        SurveyDetailActivity detail = open(id);

        // Row 1 is the second option, so after the vote the results read 0, 1 and 0.
        row(detail.findViewById(R.id.options_recycler_view), 1).performClick();
        detail.findViewById(R.id.survey_submit_button).performClick();
        // The thank-you message sits in an alert that may not be built yet, so the wait checks
        // that it is showing and holds a text view before reading it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) instanceof TextView
                && "Thank you for submitting your response".equals(((TextView) ShadowDialog.getLatestDialog()
                        .findViewById(android.R.id.message)).getText().toString()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();

        // The alert's neutral button leads back to the surveys; peek leaves the started intent in
        // place for the read that follows.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(SurveyActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        List<PollOption> results = api().getPollResult(String.valueOf(id)).execute().body().getResults();
        assertEquals(0, results.get(0).getVotes());
        assertEquals(1, results.get(1).getVotes());
        assertEquals(0, results.get(2).getVotes());
    }

    @Test
    public void aSurveyAlreadyVotedShowsTheChoiceAndTakesNoOther() throws Exception {
        as("alice");
        long id = createSurvey("Where shall we meet?", "Lobby", "Cafe", "Garden");
        as("bob");
        // vote(id, 2) marks the third row, so option numbers and row positions agree.
        vote(id, 2);
        SurveyDetailActivity detail = open(id);
        RecyclerView options = detail.findViewById(R.id.options_recycler_view);

        ImageView chosen = row(options, 2).findViewById(R.id.survey_option_image);
        assertEquals(R.drawable.selected, shadowOf(chosen.getDrawable()).getCreatedFromResId());
        // Once a vote exists, clicking another row must not move the selection, and the send
        // button stays disabled.
        row(options, 0).performClick();
        ImageView other = row(options, 0).findViewById(R.id.survey_option_image);
        assertEquals(R.drawable.not_selected, shadowOf(other.getDrawable()).getCreatedFromResId());
        assertFalse(detail.findViewById(R.id.survey_submit_button).isEnabled());
    }

    @Test
    public void submitWithoutAChoiceAsksForOne() throws Exception {
        as("alice");
        long id = createSurvey("Where shall we meet?", "Lobby", "Cafe", "Garden");
        as("bob");
        SurveyDetailActivity detail = open(id);

        // The button is enabled with nothing chosen, so the refusal comes from a check at click
        // time that answers with a snackbar.
        assertTrue(detail.findViewById(R.id.survey_submit_button).isEnabled());
        detail.findViewById(R.id.survey_submit_button).performClick();
        waitUntil(() -> "Please select option".equals(snackbarText(detail)));
    }
}
