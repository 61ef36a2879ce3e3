/*
 * Checks the events screen's list pages as a regular user sees them. Events are created and
 * answered through the API first. openAsBob then signs the other user in, opens the screen and
 * waits until page 0 and page 1 each hold the expected number of rows. page finds a page's
 * fragment by its "type" argument, list gives that page's recycler view, and the tests read its
 * laid-out rows as joined text or click them. In these tests page 0 holds today's events and page
 * 1 holds later ones.
 */
package com.soldenex.iconnect.feature.events.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.events.EventsActivity;
import com.soldenex.iconnect.feature.events.EventsTestBase;
import com.soldenex.iconnect.feature.events.rsvp.RSVPNewEventActivity;
import com.soldenex.iconnect.util.IntentKeys;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EventListFragmentTest extends EventsTestBase {

    private EventsActivity events;

    /**
     * Fragments are looked up again on each call because the pager creates them asynchronously; a
     * missing page fails the test instead of returning null.
     */
    private EventListFragment page(int type) {
        for (Fragment f : events.getSupportFragmentManager().getFragments()) {
            if (f instanceof EventListFragment && f.getArguments().getInt("type") == type) return (EventListFragment) f;
        }
        throw new AssertionError("no page " + type);
    }

    private RecyclerView list(int type) {
        return page(type).getView().findViewById(R.id.recycler_view_events);
    }

    /** Bob's events screen, once both pages have loaded rows. */
    private void openAsBob(int todayRows, int upcomingRows) throws Exception {
        signIn("bob", "bob123");
        events = Robolectric.buildActivity(EventsActivity.class).setup().get();
        // Both counts must match together, so the wait ends only after both pages have loaded.
        waitUntil(() -> list(0).getAdapter().getItemCount() == todayRows && list(1).getAdapter().getItemCount() == upcomingRows);
    }

    @Test
    public void eachPageListsItsEventsUnderAHeaderThenTheUsersRsvps() throws Exception {
        signIn("alice", "alice123");
        long party = createEvent("Year-end party", LocalDate.now(), true);
        createEvent("Town hall", LocalDate.now().plusDays(3), false);
        signIn("bob", "bob123");
        answer(party, "Yes");
        // Each page has five rows whether or not it has events: row 0 is a header, row 1 an event
        // or the empty message, row 2 the RSVP header and row 3 an answer or the empty message.
        openAsBob(5, 5);

        List<View> today = rows(list(0));
        assertEquals("Corporate events", texts(today.get(0)));
        // Only an event with RSVP on carries the trailing "RSVP" text; the town hall row below
        // lacks it because it was created with RSVP off.
        assertEquals("Year-end party|" + LocalDate.now().format(DATE) + " at 11:59 PM|Venue: Main hall|RSVP", texts(today.get(1)));
        assertEquals("My RSVPs", texts(today.get(2)));
        // The user answered Yes to the party, so it shows again under My RSVPs.
        assertTrue(texts(today.get(3)).startsWith("Year-end party|"));
        List<View> upcoming = rows(list(1));
        assertEquals("Corporate events", texts(upcoming.get(0)));
        assertEquals("Town hall|" + LocalDate.now().plusDays(3).format(DATE) + " at 11:59 PM|Venue: Main hall", texts(upcoming.get(1)));
        assertEquals("My RSVPs", texts(upcoming.get(2)));
        assertEquals("No RSVP to display here", texts(upcoming.get(3)));
    }

    @Test
    public void pullToRefreshReloadsThePage() throws Exception {
        openAsBob(5, 5);
        // With no events, row 1 holds the empty message and the page still has five rows.
        assertEquals("No events to display here", texts(rows(list(0)).get(1)));

        signIn("alice", "alice123");
        createEvent("Year-end party", LocalDate.now(), true);
        signIn("bob", "bob123");
        // The event was added after the page loaded, so only a reload can show it.
        pullToRefresh((SwipeRefreshLayout) page(0).getView());

        // The unchanged count shows the event took the empty message's place instead of being
        // added beside it.
        waitUntil(() -> texts(rows(list(0)).get(1)).startsWith("Year-end party|")
                && list(0).getAdapter().getItemCount() == 5);
    }

    @Test
    public void aFailedReloadStopsTheSpinnerAndTheProgressBar() throws Exception {
        openAsBob(5, 5);
        View swipe = page(0).getView();
        assertAFailedPullEnds(swipe, swipe.findViewById(R.id.content_loading_progress_bar));
    }

    private static String title(Intent intent) {
        // Both intents target the same activity class, so the toolbar title of the built screen is
        // what tells the details mode from the RSVP mode.
        RSVPNewEventActivity screen = Robolectric.buildActivity(RSVPNewEventActivity.class, intent).setup().get();
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void aCardOpensTheEventsDetailsAndItsButtonItsRsvp() throws Exception {
        signIn("alice", "alice123");
        long party = createEvent("Year-end party", LocalDate.now(), true);
        openAsBob(5, 5);
        View row = rows(list(0)).get(1);

        row.performClick();
        // getNextStartedActivity consumes the intent, so the button click's intent is read on its
        // own.
        Intent details = shadowOf(events).getNextStartedActivity();
        row.findViewById(R.id.action_button).performClick();
        Intent rsvp = shadowOf(events).getNextStartedActivity();

        assertEquals(RSVPNewEventActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(String.valueOf(party), details.getStringExtra(IntentKeys.RSVP_EVENT_ID));
        assertEquals("Event Details", title(details));
        assertEquals(RSVPNewEventActivity.class.getName(), rsvp.getComponent().getClassName());
        assertEquals(String.valueOf(party), rsvp.getStringExtra(IntentKeys.RSVP_EVENT_ID));
        assertEquals("RSVP Event", title(rsvp));
    }

    @Test
    public void theButtonSaysWhenTheUserAlreadyResponded() throws Exception {
        signIn("alice", "alice123");
        long party = createEvent("Year-end party", LocalDate.now(), true);
        signIn("bob", "bob123");
        answer(party, "Maybe");
        openAsBob(5, 5);

        rows(list(0)).get(1).findViewById(R.id.action_button).performClick();

        assertEquals("You have already responded to this event!", ShadowToast.getTextOfLatestToast());
        // No started activity shows that, for an answered event, the button only shows a toast.
        assertNull(shadowOf(events).getNextStartedActivity());
    }
}
