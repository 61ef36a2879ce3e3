/*
 * Tests the RSVP results screen end to end: one user creates an event, four others answer it, and
 * the creator opens the screen for that event. Once the answer rows are filled, it checks the
 * screen's texts, the tally and the relative bar widths.
 */
package com.soldenex.iconnect.feature.events.rsvp_responses;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.events.EventsTestBase;
import com.soldenex.iconnect.util.IntentKeys;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RSVPResponseActivityTest extends EventsTestBase {

    private RSVPResponseActivity responses;

    /**
     * Answers as another user. Each fixture password here is the user name followed by 123, so
     * this switches the session before the answer is sent.
     */
    private void answer(String user, long id, String going) throws Exception {
        signIn(user, user + "123");
        answer(id, going);
    }

    private String text(int viewId) {
        return text(responses, viewId);
    }

    private int width(int viewId) {
        return responses.findViewById(viewId).getLayoutParams().width;
    }

    @Test
    public void theAnswersAreCountedAndDrawnAsBars() throws Exception {
        signIn("alice", "alice123");
        LocalDate day = LocalDate.now().plusDays(1);
        long id = createEvent("Town hall", day, true);
        answer("bob", id, "Yes");
        answer("carol", id, "No");
        answer("dave", id, "Maybe");
        answer("erin", id, "Yes");
        // Switches back to the creator, so the results screen is opened by the event's owner
        // rather than by the last respondent.
        signIn("alice", "alice123");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RSVPResponseActivity.class);
        intent.putExtra(IntentKeys.EXTRA_EVENT_ID, id);
        responses = Robolectric.buildActivity(RSVPResponseActivity.class, intent).setup().get();
        // Waits for the first percentage text and a positive bar width, so the assertions below
        // don't read views that are still empty.
        waitUntil(() -> text(R.id.option_one_percent).length() > 0 && width(R.id.option_one_bar) > 0);

        assertEquals("Town hall", text(R.id.participants_view));
        assertEquals("Venue: Main hall", text(R.id.venue_view));
        assertEquals("Deadline: " + day.format(DATE) + " 11:59 PM", text(R.id.status_view));
        assertEquals("Status: Open", text(R.id.date_view));
        assertEquals("4 of 5 responded, 2 attending", text(R.id.cost_view));
        assertEquals("Total participants: 5", text(R.id.participants_count_view));
        // With 5 participants, 2 yes answers give 40% and each single answer gives 20%. The share
        // is taken over all participants, not over the 4 who responded.
        assertEquals("40% (2 respondents)", text(R.id.option_one_percent));
        assertEquals("20% (1 respondents)", text(R.id.option_two_percent));
        assertEquals("20% (1 respondents)", text(R.id.option_three_percent));
        // Bar widths follow the counts, so the 2-answer bar is exactly twice as wide as a 1-answer
        // bar.
        assertEquals(2 * width(R.id.option_two_bar), width(R.id.option_one_bar));
        assertEquals(width(R.id.option_two_bar), width(R.id.option_three_bar));
    }
}
