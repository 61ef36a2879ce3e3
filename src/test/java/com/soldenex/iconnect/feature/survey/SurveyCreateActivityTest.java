/*
 * Drives the survey form under Robolectric and checks the result through the API. The helpers fill
 * the form as a user would: the deadline through the date picker, the question through the editor
 * screen's returned result, and each option through a newly added field. One test creates a
 * survey, then switches to a group member and checks that it is listed, readable and notified. The
 * other walks through the form's refusals in order and the five-option cap.
 */
package com.soldenex.iconnect.feature.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.poll.Poll;
import com.soldenex.iconnect.api.model.poll.summary.PollSummary;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.feature.survey.survey_create.SurveyCreateActivity;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SurveyCreateActivityTest extends SurveyAppBase {

    /**
     * Waits for the group spinner to be filled, because the default selection checked later exists
     * only once the groups have loaded.
     */
    private SurveyCreateActivity open() {
        SurveyCreateActivity create = Robolectric.buildActivity(SurveyCreateActivity.class).setup().get();
        Spinner groups = create.findViewById(R.id.spinner_select_group);
        waitUntil(() -> groups.getAdapter() != null && groups.getAdapter().getCount() > 0);
        return create;
    }

    /** Picks a day in the deadline's date picker. */
    private static void pickDeadline(Activity activity, LocalDate day) {
        activity.findViewById(R.id.survey_deadline_text).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker takes a zero-based month, hence the minus one: a March deadline is passed as
        // month 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ((TextView) activity.findViewById(R.id.survey_deadline_text)).getText().toString().equals(day.format(DAY)));
    }

    /** The question goes through the editor (request 308); its answer is delivered here. */
    private static void writeQuestion(Activity activity, String question) {
        activity.findViewById(R.id.survey_question_text).performClick();
        // Clicking the question field starts the editor for a result; the test checks its target
        // and request code, then answers in the editor's place.
        ShadowActivity.IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditorActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(308, editor.requestCode);
        MessageSettings answer = new MessageSettings(1);
        answer.setNote(question);
        // The result goes back with RESULT_OK and carries the question as the note of a
        // MessageSettings under the EDITOR_RETURN_DATA key.
        shadowOf(activity).receiveResult(editor.intent, Activity.RESULT_OK, new Intent().putExtra("EDITOR_RETURN_DATA", answer));
        waitUntil(() -> ((TextView) activity.findViewById(R.id.survey_question_text)).getText().toString().equals(question));
    }

    /**
     * Each click on the add button is expected to append one text field to the holder, so the text
     * goes into its last child.
     */
    private static void addOption(Activity activity, String text) {
        LinearLayout options = activity.findViewById(R.id.survey_options_holder);
        activity.findViewById(R.id.add_option_button).performClick();
        ((EditText) options.getChildAt(options.getChildCount() - 1)).setText(text);
    }

    @Test
    public void createsASurveyForAGroupThatItsMembersSeeAndAreToldOf() throws Exception {
        as("alice");
        SurveyCreateActivity create = open();
        Spinner groups = create.findViewById(R.id.spinner_select_group);
        assertEquals("Public", ((Recipient) groups.getSelectedItem()).getName());

        pickDeadline(create, LocalDate.now().plusDays(3));
        writeQuestion(create, "Lunch on Friday?");
        addOption(create, "Pizza");
        addOption(create, "Sushi");
        create.findViewById(R.id.button_create_survey).performClick();

        waitUntil(() -> "Survey Created Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(SurveyActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        assertTrue(create.isFinishing());
        // The first managed survey is taken as the new one; its deadline comes back in the same
        // dd/MM/yyyy form, so inDays(3) matches.
        PollSummary created = api().getManagedPolls(1).execute().body().getData().get(0);
        assertEquals("Lunch on Friday?", created.getQuestion());
        assertEquals(inDays(3), created.getDeadline());
        // As another user, the survey is seen from a member's side: listed first among open
        // surveys, with both options, the group, and one notification.
        as("bob");
        assertEquals(created.getId(), api().getOpenPolls(1).execute().body().getData().get(0).getId());
        Poll poll = api().getPoll(String.valueOf(created.getId())).execute().body();
        assertEquals(Arrays.asList("Pizza", "Sushi"), poll.getOptions());
        assertEquals("Public", poll.getGroups().get(0).getGroupName());
        assertEquals(Long.valueOf(1), api().getNotificationsCount().execute().body().getNotificationsCount());
    }

    /**
     * Validation runs in a fixed order and each click stops at the first gap: deadline, then
     * question, then at least two options; none of these attempts may save a survey.
     */
    @Test
    public void theFormAsksForWhatIsMissingAndTakesAtMostFiveOptions() throws Exception {
        as("alice");
        SurveyCreateActivity create = open();

        create.findViewById(R.id.button_create_survey).performClick();
        waitUntil(() -> "Please select deadline".equals(snackbarText(create)));
        pickDeadline(create, LocalDate.now());
        create.findViewById(R.id.button_create_survey).performClick();
        waitUntil(() -> "Please add question".equals(snackbarText(create)));
        writeQuestion(create, "Lunch on Friday?");
        addOption(create, "Pizza");
        create.findViewById(R.id.button_create_survey).performClick();
        waitUntil(() -> "Please add minimum 2 options".equals(snackbarText(create)));

        // One option plus four more makes five fields, after which the add button must be hidden
        // so no sixth can be added.
        for (int i = 2; i <= 5; i++) addOption(create, "Option " + i);
        assertEquals(5, ((LinearLayout) create.findViewById(R.id.survey_options_holder)).getChildCount());
        assertEquals(View.GONE, create.findViewById(R.id.add_option_button).getVisibility());
        assertTrue(api().getManagedPolls(1).execute().body().getData().isEmpty());
    }
}
