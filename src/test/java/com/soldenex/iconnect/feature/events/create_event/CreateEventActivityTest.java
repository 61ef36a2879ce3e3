/*
 * Drives the event creation screen under Robolectric and checks what reaches the server through
 * the app's ApiService. Each test signs in and calls open, which waits for the group spinner to
 * fill. It then works the screen as a user would: editorReturns answers the name (309) and details
 * (310) editor launches with settings built by written, pickDateTime runs the date dialog and then
 * the time dialog, and the location and RSVP switch are set directly. A click on create either
 * finishes the screen with a toast or keeps it open with a snackbar, and the server is then
 * queried to confirm which happened.
 */
package com.soldenex.iconnect.feature.events.create_event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.event.EventDetails;
import com.soldenex.iconnect.event.detail.EventDetail;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.events.EventsTestBase;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CreateEventActivityTest extends EventsTestBase {

    /**
     * Holds the files picture makes; TemporaryFolder deletes it after each test, so a name such as
     * "picnic.png" can repeat from one test to the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private CreateEventActivity create;

    private void open() {
        // setup takes the activity through create, start and resume, so the screen is showing
        // before any view is touched.
        create = Robolectric.buildActivity(CreateEventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateEventActivity.class)).setup().get();
        // The groups arrive asynchronously, so clicks and group checks made before this wait would
        // race the load.
        waitUntil(() -> ((Spinner) create.findViewById(R.id.id_spinner_rsvp_for_group)).getCount() > 0);
    }

    /** A picked image (a copy of a seed photo). */
    private String picture(String name) throws Exception {
        // newFile throws if the name already exists in this test's folder, so each call within one
        // test needs its own name.
        File file = folder.newFile(name);
        try (InputStream in = getClass().getResourceAsStream("/standin/files/outing-1.png")) {
            // REPLACE_EXISTING is needed because newFile has already created the empty target
            // file, and Files.copy would otherwise throw.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return picked(file);
    }

    /**
     * Builds what an editor screen hands back: the note, color, font size and attachment strings,
     * as given; with no images the attachment list is empty rather than null.
     */
    private static MessageSettings written(String note, String color, String size, String... images) {
        MessageSettings settings = new MessageSettings(1);
        settings.setNote(note);
        settings.setColor(color);
        settings.setFontSize(size);
        ArrayList<String> attachments = new ArrayList<>();
        for (String image : images) attachments.add(image);
        settings.setAttachments(attachments);
        return settings;
    }

    /** Clicks the field, then picks the date and the time in the dialogs that follow. */
    private void pickDateTime(int field, LocalDate date, int hour, int minute) {
        create.findViewById(field).performClick();
        // This is the date dialog the click just opened; the cast fails at once if the field opens
        // anything else.
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based and LocalDate's are one-based, so a March date (month
        // 3) is set as month 2.
        datePicker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the confirm posted, so the time dialog exists before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime takes a 24-hour clock, so 18, 30 shows on the screen as 06:30 PM.
        timePicker.updateTime(hour, minute);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * create must already be set by open, or this read fails.
     */
    private String text(int id) {
        return text(create, id);
    }

    @Test
    public void aCreatedEventIsListedWithWhatWasWritten() throws Exception {
        signIn("alice", "alice123");
        open();
        assertEquals("Public", ((Spinner) create.findViewById(R.id.id_spinner_rsvp_for_group)).getSelectedItem());
        LocalDate day = LocalDate.now().plusDays(3);

        create.findViewById(R.id.tv_event_name).performClick();
        // The name comes back colored, large and with one image, so the saved name file must be an
        // uploaded URL.
        editorReturns(create, 309, written("Summer picnic", "#0070C0", "Large", picture("picnic.png")));
        create.findViewById(R.id.tv_event_details).performClick();
        // The details image makes the image strip appear; closing it next must drop that image, so
        // the saved details file is empty.
        editorReturns(create, 310, written("Food and games", "#000000", "Medium", picture("games.png")));
        assertTrue(create.findViewById(R.id.event_details_image_layout).isShown());
        create.findViewById(R.id.close_event_details_image).performClick();
        assertFalse(create.findViewById(R.id.event_details_image_layout).isShown());
        pickDateTime(R.id.tv_event_date, day, 18, 30);
        ((Switch) create.findViewById(R.id.event_rsvp_on_off)).setChecked(true);
        // RSVP closes the day before the event at 17:00, within the limit that
        // theRsvpCanCloseNoLaterThanTheEvent checks.
        pickDateTime(R.id.tv_rsvp_closing_day, day.minusDays(1), 17, 0);
        ((EditText) create.findViewById(R.id.ed_event_location)).setText("Lakeside park");

        assertEquals("Summer picnic", text(R.id.tv_event_name));
        // The field shows dd/MM/yyyy followed by a 12-hour time, so 18:30 reads "06:30 PM".
        assertEquals(day.format(DATE) + " 06:30 PM", text(R.id.tv_event_date));
        assertEquals(day.minusDays(1).format(DATE) + " 05:00 PM", text(R.id.tv_rsvp_closing_day));
        create.findViewById(R.id.create_event_button).performClick();

        // Creation goes over the network, and waiting for the screen to finish puts the toast and
        // server checks after it.
        waitUntil(create::isFinishing);
        assertEquals("Event Created Successfully", ShadowToast.getTextOfLatestToast());
        List<EventDetails> upcoming = api().getUpcomingEvent().execute().body();
        // Exactly one upcoming event shows the create was sent once.
        assertEquals(1, upcoming.size());
        EventDetail event = api().getEvent(upcoming.get(0).getId()).execute().body();
        assertEquals("Summer picnic", event.getEventname());
        assertEquals("#0070C0", event.getEventnamefontcolor());
        assertEquals("Large", event.getEventnamefontsize());
        assertTrue(event.getEventnamefile(), event.getEventnamefile().startsWith(server.baseUrl() + "files/"));
        assertEquals("Food and games", event.getEventdetails());
        // Empty, not null, because the details image was closed before saving.
        assertEquals("", event.getEventdetailsfile());
        assertEquals(day.format(DATE), event.getEventdate());
        assertEquals("06:30 PM", event.getEventtime());
        assertTrue(event.getEnablersvp());
        assertEquals(day.minusDays(1).format(DATE), event.getRsvpenddate());
        assertEquals("05:00 PM", event.getRsvpendtime());
        assertEquals("Lakeside park", event.getLocation());
        assertEquals("Public", event.getGroupname());
        // A second user's count of one shows the creation raised a notification for someone other
        // than its author.
        signIn("bob", "bob123");
        assertEquals(Long.valueOf(1), api().getNotificationsCount().execute().body().getNotificationsCount());
    }

    @Test
    public void theRsvpCanCloseNoLaterThanTheEvent() throws Exception {
        signIn("alice", "alice123");
        open();
        LocalDate day = LocalDate.now().plusDays(3);
        pickDateTime(R.id.tv_event_date, day, 18, 30);
        ((Switch) create.findViewById(R.id.event_rsvp_on_off)).setChecked(true);

        // The event date is already set, and this picker takes its upper bound from it.
        create.findViewById(R.id.tv_rsvp_closing_day).performClick();

        Calendar last = Calendar.getInstance();
        // getMaxDate is in milliseconds; reading it through a Calendar lets day and month be
        // compared without the time of day.
        last.setTimeInMillis(((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMaxDate());
        assertEquals(day.getDayOfMonth(), last.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH is zero-based as well, hence the minus one.
        assertEquals(day.getMonthValue() - 1, last.get(Calendar.MONTH));
    }

    @Test
    public void everyFieldIsNeeded() throws Exception {
        signIn("alice", "alice123");
        open();
        create.findViewById(R.id.tv_event_name).performClick();
        // Only the name and the event date are set, and the empty details and location must block
        // creation.
        editorReturns(create, 309, written("Summer picnic", "#000000", "Medium"));
        pickDateTime(R.id.tv_event_date, LocalDate.now().plusDays(3), 18, 30);

        create.findViewById(R.id.create_event_button).performClick();

        // The refusal is a snackbar, not a toast, so the test polls its text.
        waitUntil(() -> "All fields are mandatory.".equals(snackbarText(create)));
        assertFalse(create.isFinishing());

        // An RSVP end whose time dialog was cancelled holds only a date.
        create.findViewById(R.id.tv_event_details).performClick();
        editorReturns(create, 310, written("Food and games", "#000000", "Medium"));
        ((EditText) create.findViewById(R.id.ed_event_location)).setText("Lakeside park");
        ((Switch) create.findViewById(R.id.event_rsvp_on_off)).setChecked(true);
        // The picker's preset date is confirmed as it stands, because any date serves here; the
        // time dialog that follows is then cancelled.
        create.findViewById(R.id.tv_rsvp_closing_day).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // With no time on the RSVP end, this second click must also be refused.
        create.findViewById(R.id.create_event_button).performClick();

        assertFalse(create.isFinishing());
        // An empty summary list proves neither click reached the server.
        assertEquals(0, api().getEventSummary(1).execute().body().getData().size());
    }

    @Test
    public void theChosenGroupStaysWhenTheEditorReturns() throws Exception {
        signIn("alice", "alice123");
        // The controller is kept so the test can step through the lifecycle by hand, which open
        // does not allow.
        ActivityController<CreateEventActivity> controller = Robolectric.buildActivity(CreateEventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateEventActivity.class)).setup();
        create = controller.get();
        Spinner groups = create.findViewById(R.id.id_spinner_rsvp_for_group);
        // At least two groups are needed, so that selecting index 1 moves away from the default.
        waitUntil(() -> groups.getCount() > 1);
        groups.setSelection(1);
        Object chosen = groups.getSelectedItem();

        create.findViewById(R.id.tv_event_name).performClick();
        // Leaving for the editor pauses and stops this screen, and restart brings it back as a
        // return from another activity does.
        controller.pause().stop();
        controller.restart();
        // The result is delivered after restart and before resume, which is the order Android uses
        // for activity results, so any work the screen does on return runs before the check.
        editorReturns(create, 309, written("Summer picnic", "#000000", "Medium"));
        controller.resume();
        // Lets any loading started on return finish before the selection is compared.
        settle();

        assertEquals(chosen, groups.getSelectedItem());
    }
}
