/*
 * Tests the manage tab (index 2) of the survey screen, where the signed-in user sees only their
 * own surveys below a header row that holds the create button. manageList opens the activity,
 * stores it in the activity field that the later snackbar and started-intent checks read, and
 * waits for the header plus the expected rows with the progress bar gone, so it must run before
 * those checks. The delete dialog's two checkboxes are exercised separately: deleting the survey
 * also removes its timeline post, while deleting only the timeline post keeps the survey and then
 * hides that option. Each outcome is confirmed through the API as well as in the views.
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
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.poll.PollDetail;
import com.soldenex.iconnect.api.model.poll.summary.PollSummary;
import com.soldenex.iconnect.feature.survey.survey_create.SurveyCreateActivity;
import com.soldenex.iconnect.feature.survey.survey_edit_delete.SurveyEditActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SurveyManageFragmentTest extends SurveyAppBase {

    /**
     * Set by manageList and read by the tests for snackbar text and started intents; it stays null
     * until manageList runs.
     */
    private SurveyActivity activity;

    /** The manage tab's list, once it shows the header and this many surveys. */
    private RecyclerView manageList(int surveys) {
        activity = openSurveys();
        View tab = tab(activity, 2).getView();
        RecyclerView list = tab.findViewById(R.id.recycler_view_survey);
        // The header and the empty list's row are two rows as well: the progress shows until the page is in.
        View progress = tab.findViewById(R.id.content_loading_progress_bar);
        // With no surveys the empty-list row stands in for them, so zero or one survey both expect
        // two rows, and two surveys expect three. Waiting for the progress bar as well keeps a
        // one-survey check from passing on the empty row before the page is in.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 + Math.max(1, surveys) && progress.getVisibility() == View.GONE);
        return list;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.survey_title_text)).getText().toString();
    }

    /** Opens a row's delete dialog. */
    private static AlertDialog deleteDialog(View row) {
        // Each survey row has its own delete button, so the dialog belongs to the row passed in.
        row.findViewById(R.id.delete_survey).performClick();
        // Views hidden with GONE are still found by id, so the timeline checkbox being found only
        // shows that the dialog's content is inflated, not that the option is offered.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.delete_from_timeline) != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private List<PollSummary> managed() throws Exception {
        // Reads page 1 of the signed-in user's managed polls straight from the server, independent
        // of what the list shows.
        return api().getManagedPolls(1).execute().body().getData();
    }

    @Test
    public void listsOwnSurveysAndOpensCreateAndEdit() throws Exception {
        as("bob");
        // Bob's survey must not appear in alice's manage list.
        createSurvey("Bob's question", "Yes", "No");
        as("alice");
        createSurvey("First question", "Yes", "No");
        long second = createSurvey("Second question", "Yes", "No");
        RecyclerView list = manageList(2);

        // Row 0 is the header, so alice's surveys start at row 1, newest first.
        assertEquals("Second question", title(row(list, 1)));
        assertEquals("First question", title(row(list, 2)));

        // The create button sits in the header row.
        row(list, 0).findViewById(R.id.survey_create_button).performClick();
        assertEquals(SurveyCreateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The edit button on row 1 belongs to the newest survey, whose id the edit intent must
        // carry.
        row(list, 1).findViewById(R.id.edit_survey).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurveyEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(String.valueOf(second), edit.getStringExtra("SURVEY_ID"));
    }

    @Test
    public void deleteRemovesTheSurveyAndItsTimelinePost() throws Exception {
        as("alice");
        long id = createSurvey("Team lunch on Friday?", "Yes", "No");
        // Shares the result so that the survey has a timeline post for the dialog to delete.
        assertTrue(api().sharePollResult(id, new PollDetail()).execute().isSuccessful());
        RecyclerView list = manageList(1);

        AlertDialog dialog = deleteDialog(row(list, 1));
        ((CheckBox) dialog.findViewById(R.id.delete_survey)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.delete_from_timeline)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitUntil(() -> "Survey deleted successfully".equals(snackbarText(activity)));
        // Two rows remain after the delete: the header and a row without a title view, which is
        // the empty-list row.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.survey_title_text) == null);
        assertTrue(managed().isEmpty());
        assertTrue(timeline().isEmpty());
        // The poll itself is gone from the server, not only from the list.
        assertEquals(404, api().getPoll(String.valueOf(id)).execute().code());
    }

    @Test
    public void deleteFromTheTimelineOnlyKeepsTheSurvey() throws Exception {
        as("alice");
        long id = createSurvey("Team lunch on Friday?", "Yes", "No");
        assertTrue(api().sharePollResult(id, new PollDetail()).execute().isSuccessful());
        RecyclerView list = manageList(1);

        AlertDialog dialog = deleteDialog(row(list, 1));
        ((CheckBox) dialog.findViewById(R.id.delete_from_timeline)).setChecked(true);
        // Only the timeline checkbox is set, so the survey itself must survive.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitUntil(() -> "Survey deleted successfully".equals(snackbarText(activity)));
        assertEquals("Team lunch on Friday?", title(row(list, 1)));
        // With its post removed, the survey no longer reports a timeline post that can be deleted.
        assertFalse(managed().get(0).getCanDeleteOnTimeline());
        assertTrue(timeline().isEmpty());
        // Nothing is left on the timeline to delete.
        dialog.dismiss();
        // The old dialog is dismissed first so that the wait in deleteDialog, which accepts any
        // showing latest dialog, cannot be met by it instead of the newly opened one.
        assertEquals(View.GONE, deleteDialog(row(list, 1)).findViewById(R.id.delete_from_timeline).getVisibility());
    }

    @Test
    public void aFailedPullEndsTheSpinnerAndTheProgressBar() throws Exception {
        as("alice");
        // Zero surveys still expect two rows: the header and the empty-list row.
        RecyclerView list = manageList(0);
        // The pull target is the list's grandparent, and the progress bar is looked up under the
        // list's parent.
        assertAFailedPullEnds((View) list.getParent().getParent(), ((View) list.getParent()).findViewById(R.id.content_loading_progress_bar));
    }
}
