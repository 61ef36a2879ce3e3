/*
 * Opens an existing survey for editing, moves its deadline from seven to fourteen days ahead
 * through the date picker, saves it with the done menu item and checks the stored survey.
 */
package com.soldenex.iconnect.feature.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.poll.Poll;
import com.soldenex.iconnect.feature.survey.survey_edit_delete.SurveyEditActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SurveyEditActivityTest extends SurveyAppBase {

    @Test
    public void aNewDeadlineIsSaved() throws Exception {
        as("alice");
        long id = createSurvey("Team lunch on Friday?", "Yes", "No");
        Intent intent = new Intent().putExtra("SURVEY_ID", String.valueOf(id));
        SurveyEditActivity edit = Robolectric.buildActivity(SurveyEditActivity.class, intent).setup().get();
        TextView deadline = edit.findViewById(R.id.survey_deadline_text);
        // Waiting for the seven-day deadline that createSurvey sets shows the survey has loaded
        // before the picker is opened.
        waitUntil(() -> inDays(7).equals(deadline.getText().toString()));

        deadline.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate later = LocalDate.now().plusDays(14);
        // The picker's month is zero-based, so the month value is reduced by one.
        picker.updateDate(later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> inDays(14).equals(deadline.getText().toString()));
        // The save is triggered from the options menu item action_done.
        shadowOf(edit).clickMenuItem(R.id.action_done);

        waitUntil(() -> "Survey Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(edit.isFinishing());
        Poll saved = api().getPoll(String.valueOf(id)).execute().body();
        assertEquals(inDays(14), saved.getDeadline());
        // The category chosen at creation is still General after saving, so changing the deadline
        // leaves the other fields as they were.
        assertEquals("General", saved.getCategory());
    }
}
