/*
 * Checks the event edit screen, opened with an event id as the manage list's edit button passes
 * it. openAnEvent creates an event with an image attached to its name, remembers the server's URL
 * for that image, opens the screen and waits until the name shows. Tests change fields, some
 * through editorReturns, and then saved presses update, waits for the screen to finish and fetches
 * the event again for comparison.
 */
package com.soldenex.iconnect.feature.events.manage_events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.event.detail.EventDetail;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.events.EventsTestBase;
import com.soldenex.iconnect.util.IntentKeys;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class EditEventActivityTest extends EventsTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private EditEventActivity edit;
    private long id;
    private String nameImage;

    /**
     * Reads all of the bundled image into memory; both the name upload and the details picture use
     * these bytes.
     */
    private static byte[] photo() throws Exception {
        try (InputStream in = EditEventActivityTest.class.getResourceAsStream("/standin/files/launch-1.png")) {
            return in.readAllBytes();
        }
    }

    /** Alice's event with an image by its name, opened for editing as the manage list's Edit does. */
    private void openAnEvent() throws Exception {
        signIn("alice", "alice123");
        // The part is sent as createEvent's name image, under the form field "eventnamefiles", so
        // the event starts with a name file.
        id = createEvent("Town hall", LocalDate.now().plusDays(1), true, MultipartBody.Part.createFormData(
                "eventnamefiles", "hall.png", RequestBody.create(MediaType.parse("image/png"), photo())));
        // Kept so tests can check that an untouched name image comes through the update unchanged.
        nameImage = api().getEvent(id).execute().body().getEventnamefile();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditEventActivity.class);
        // The id travels as a string extra.
        intent.putExtra(IntentKeys.EXTRA_EVENT_ID, String.valueOf(id));
        edit = Robolectric.buildActivity(EditEventActivity.class, intent).setup().get();
        // On this screen the view with id tv_rsvp_group_selector shows the event name once the
        // event has loaded.
        waitUntil(() -> text(R.id.tv_rsvp_group_selector).equals("Town hall"));
    }

    private String text(int viewId) {
        return text(edit, viewId);
    }

    private EventDetail saved() throws Exception {
        // The update is asynchronous; waiting for the screen to finish puts the toast check and
        // the fetch after it.
        edit.findViewById(R.id.update_event_button).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("Event Updated Successfully", ShadowToast.getTextOfLatestToast());
        return api().getEvent(id).execute().body();
    }

    @Test
    public void theEditedNameDetailsAndLocationAreSavedAndAnUnchangedImageKept() throws Exception {
        openAnEvent();
        // Here tv_rsvp_settings shows the details, et_event_title the location, tv_event_location
        // the date and time, and tv_event_date the group.
        assertEquals("Town hall details", text(R.id.tv_rsvp_settings));
        assertEquals("Main hall", text(R.id.et_event_title));
        assertEquals(LocalDate.now().plusDays(1).format(DATE) + " 11:59 PM", text(R.id.tv_event_location));
        assertEquals("Public", text(R.id.tv_event_date));

        edit.findViewById(R.id.tv_rsvp_group_selector).performClick();
        // peek leaves the request queued, so editorReturns can still take it and answer it.
        ShadowActivity.IntentForResult editor = shadowOf(edit).peekNextStartedActivityForResult();
        // The editor is handed the current name settings under the same extra that its result
        // comes back in.
        MessageSettings name = editor.intent.getParcelableExtra("EDITOR_RETURN_DATA");
        assertEquals("Town hall", name.getNote());
        // The current image reaches the editor as its URL; returning these settings with the URL
        // untouched keeps that file when saved.
        assertEquals(nameImage, name.getAttachments().get(0));
        name.setNote("All-hands meeting");
        editorReturns(edit, 309, name);
        edit.findViewById(R.id.tv_rsvp_settings).performClick();
        MessageSettings details = new MessageSettings(1);
        details.setNote("Quarterly results and questions");
        File picture = folder.newFile("results.png");
        Files.write(picture.toPath(), photo());
        // A newly picked file for the details, which saving must upload, so its URL falls under
        // the server's files path.
        details.setAttachments(new ArrayList<>(List.of(picked(picture))));
        editorReturns(edit, 310, details);
        ((EditText) edit.findViewById(R.id.et_event_title)).setText("Auditorium");
        assertEquals("All-hands meeting", text(R.id.tv_rsvp_group_selector));

        EventDetail event = saved();
        assertEquals("All-hands meeting", event.getEventname());
        assertEquals(nameImage, event.getEventnamefile());
        assertEquals("Quarterly results and questions", event.getEventdetails());
        assertTrue(event.getEventdetailsfile().startsWith(server.baseUrl() + "files/"));
        assertEquals("Auditorium", event.getLocation());
        // The upcoming list shows the new name as well.
        assertEquals("All-hands meeting", api().getUpcomingEvent().execute().body().get(0).getEventName());
    }

    @Test
    public void savingWithoutTheEditorKeepsTheNameAndItsImage() throws Exception {
        openAnEvent();
        ((EditText) edit.findViewById(R.id.et_event_title)).setText("Auditorium");

        EventDetail event = saved();
        assertEquals("Town hall", event.getEventname());
        assertEquals(nameImage, event.getEventnamefile());
        // The image URL is not empty, so the equality above cannot pass with no image on either
        // side.
        assertNotEquals("", nameImage);
        assertEquals("Town hall details", event.getEventdetails());
        assertEquals("Auditorium", event.getLocation());
    }
}
