/*
 * Checks the RSVP screen as a pushed event notification opens it. Each test creates an event with
 * RSVP on under the admin account and signs the other user in. openFromPush then builds the launch
 * intent through NotificationRouter from push data naming the event, and waits until the event
 * name is filled. The tests answer through the radio buttons and the reply button and read the
 * counts back with getRsvpStatus.
 */
package com.soldenex.iconnect.feature.events.rsvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.event.rsvp.EventRsvpSummary;
import com.soldenex.iconnect.feature.events.EventsTestBase;
import com.soldenex.iconnect.services.NotificationRouter;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RSVPNewEventActivityTest extends EventsTestBase {

    /** The screen as a pushed "event" notification opens it. */
    private RSVPNewEventActivity openFromPush(long eventId) {
        // The map mirrors a push's data: "type" names the kind and "typeid" gives the event id as
        // a string.
        Map<String, String> push = new HashMap<>();
        push.put("type", "event");
        push.put("typeid", String.valueOf(eventId));
        Intent intent = NotificationRouter.createIntent(RuntimeEnvironment.getApplication(), push);
        RSVPNewEventActivity rsvp = Robolectric.buildActivity(RSVPNewEventActivity.class, intent).setup().get();
        // The event loads after setup, so the name field stays empty until then.
        waitUntil(() -> ((TextView) rsvp.findViewById(R.id.et_event_name)).length() > 0);
        return rsvp;
    }

    @Test
    public void theEventShowsReadOnlyAndTheAnswerIsCounted() throws Exception {
        signIn("alice", "alice123");
        LocalDate day = LocalDate.now().plusDays(2);
        long id = createEvent("Team lunch", day, true);
        signIn("bob", "bob123");

        RSVPNewEventActivity rsvp = openFromPush(id);

        assertEquals("Event Details", ((Toolbar) rsvp.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Team lunch", text(rsvp, R.id.et_event_name));
        // On this screen et_location shows the details, et_notes the location and tv_description
        // the group.
        assertEquals("Team lunch details", text(rsvp, R.id.et_location));
        assertEquals(day.format(DATE) + " 11:59 PM", text(rsvp, R.id.tv_date));
        assertEquals("Main hall", text(rsvp, R.id.et_notes));
        assertEquals("Public", text(rsvp, R.id.tv_description));
        // The fields are disabled, so the event can be read but not changed.
        assertFalse(rsvp.findViewById(R.id.et_event_name).isEnabled());
        assertTrue(rsvp.findViewById(R.id.id_radio_yes).isShown());
        ((RadioButton) rsvp.findViewById(R.id.id_radio_may_be)).setChecked(true);
        // The reply sends the checked answer; the screen finishes once it is accepted.
        rsvp.findViewById(R.id.button_rsvp_reply).performClick();

        waitUntil(rsvp::isFinishing);
        assertEquals("You have successfully responded to the event.", ShadowToast.getTextOfLatestToast());
        EventRsvpSummary summary = api().getRsvpStatus(id).execute().body();
        assertEquals(Long.valueOf(1), summary.getMaybe());
        // One Maybe and no Yes show that only the checked button's answer was recorded.
        assertEquals(Long.valueOf(0), summary.getYes());
    }

    @Test
    public void withoutAChoiceNothingIsSent() throws Exception {
        signIn("alice", "alice123");
        long id = createEvent("Team lunch", LocalDate.now().plusDays(2), true);
        signIn("bob", "bob123");
        RSVPNewEventActivity rsvp = openFromPush(id);

        rsvp.findViewById(R.id.button_rsvp_reply).performClick();

        waitUntil(() -> "Please choose any one of the options!".equals(snackbarText(rsvp)));
        assertFalse(rsvp.isFinishing());
        EventRsvpSummary summary = api().getRsvpStatus(id).execute().body();
        // The three counts sum to zero, so nothing was recorded.
        assertEquals(0, summary.getYes() + summary.getMaybe() + summary.getNo());
    }

    @Test
    public void onceAnsweredTheOptionsAreGone() throws Exception {
        signIn("alice", "alice123");
        long id = createEvent("Team lunch", LocalDate.now().plusDays(2), true);
        signIn("bob", "bob123");
        RSVPNewEventActivity first = openFromPush(id);
        ((RadioButton) first.findViewById(R.id.id_radio_yes)).setChecked(true);
        first.findViewById(R.id.button_rsvp_reply).performClick();
        waitUntil(first::isFinishing);

        // A new screen for the same event, opened after the answer was accepted, must hide the
        // answer options.
        RSVPNewEventActivity again = openFromPush(id);

        assertFalse(again.findViewById(R.id.id_radio_yes).isShown());
    }
}
