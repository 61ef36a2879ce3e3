/*
 * Checks the admin's manage list on the events screen's third tab: its order, paging, refresh, and
 * each row's view, edit and delete actions. openManage opens the screen, switches the pager to
 * that tab, waits until manage finds the fragment with its view, then waits for the expected row
 * count. clickIn clicks a view inside a row and returns the activity that click started, or null.
 * In these tests the list holds a create row, then the events with the most recently created
 * first, then one more row, so n events give n + 2 rows.
 */
package com.soldenex.iconnect.feature.events.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.events.EventsActivity;
import com.soldenex.iconnect.feature.events.EventsTestBase;
import com.soldenex.iconnect.feature.events.create_event.CreateEventActivity;
import com.soldenex.iconnect.feature.events.manage_events.EditEventActivity;
import com.soldenex.iconnect.feature.events.rsvp_responses.RSVPResponseActivity;
import com.soldenex.iconnect.util.IntentKeys;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ManageEventsFragmentTest extends EventsTestBase {

    private EventsActivity events;

    /** Signs alice (the admin) in, opens the events screen on its Manage tab and waits for rowCount rows. */
    private RecyclerView openManage(int rowCount) throws Exception {
        // setup takes the activity through resume, so the pager is attached before the tab switch.
        events = Robolectric.buildActivity(EventsActivity.class).setup().get();
        ((ViewPager) events.findViewById(R.id.events_view_pager)).setCurrentItem(2);
        // The pager creates the tab's fragment after the switch, so at first the fragment may be
        // missing or have no view; manage returns null for the first case.
        waitUntil(() -> manage() != null && manage().getView() != null);
        RecyclerView list = manage().getView().findViewById(R.id.recycler_view_events);
        // The list is fetched once and its adapter polled, since rows arrive after the view
        // exists.
        waitUntil(() -> list.getAdapter().getItemCount() == rowCount);
        return list;
    }

    private ManageEventsFragment manage() {
        for (Fragment f : events.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManageEventsFragment) return (ManageEventsFragment) f;
        }
        return null;
    }

    private Intent clickIn(View row, int id) {
        row.findViewById(id).performClick();
        // Returns null when the click started nothing, which the check for an event with RSVP off
        // relies on.
        return shadowOf(events).getNextStartedActivity();
    }

    @Test
    public void eventsListNewestFirstAndPullToRefreshReloads() throws Exception {
        signIn("alice", "alice123");
        createEvent("Town hall", LocalDate.now().plusDays(1), true);
        createEvent("Hackathon", LocalDate.now().plusDays(5), false);
        RecyclerView list = openManage(4);

        List<View> rows = rows(list);
        assertEquals("Create an event", texts(rows.get(0)));
        assertTrue(texts(rows.get(1)), texts(rows.get(1)).startsWith("Hackathon|" + LocalDate.now().plusDays(5).format(DATE)));
        // Hackathon was created after Town hall and is listed first, so the order follows
        // creation.
        assertTrue(texts(rows.get(2)).startsWith("Town hall|"));
        // The list's end shows, so the next page is asked for (and is empty); a pull during a load is dropped.
        View progress = manage().getView().findViewById(R.id.content_loading_progress_bar);
        waitUntil(() -> progress.getVisibility() == View.GONE);

        // Quiz night's date is earlier than Hackathon's, yet after the reload it is row 1, again
        // the most recently created.
        createEvent("Quiz night", LocalDate.now().plusDays(2), false);
        pullToRefresh((SwipeRefreshLayout) manage().getView());
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        assertTrue(texts(rows(list).get(1)).startsWith("Quiz night|"));

        Intent add = clickIn(rows(list).get(0), R.id.manage_event_create_button);
        assertEquals(CreateEventActivity.class.getName(), add.getComponent().getClassName());
    }

    @Test
    public void viewOpensTheResponsesWhenRsvpIsOnAndEditOnlyAnEditableEvent() throws Exception {
        signIn("alice", "alice123");
        createEvent("Book fair", LocalDate.now().minusDays(1), true);
        createEvent("Hackathon", LocalDate.now().plusDays(5), false);
        long townHall = createEvent("Town hall", LocalDate.now().plusDays(1), true);
        // Five rows: the create row, Town hall, Hackathon, Book fair, then the last row.
        List<View> rows = rows(openManage(5));

        Intent responses = clickIn(rows.get(1), R.id.view_event);
        assertEquals(RSVPResponseActivity.class.getName(), responses.getComponent().getClassName());
        // The id goes to the responses screen as a long and to the edit screen below as a string,
        // so each extra is read with its own getter.
        assertEquals(townHall, responses.getLongExtra(IntentKeys.EXTRA_EVENT_ID, 0));
        Intent edit = clickIn(rows.get(1), R.id.edit_event);
        assertEquals(EditEventActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(String.valueOf(townHall), edit.getStringExtra(IntentKeys.EXTRA_EVENT_ID));

        // Hackathon has RSVP off, so View starts nothing and a snackbar is shown instead.
        assertEquals(null, clickIn(rows.get(2), R.id.view_event));
        waitUntil(() -> "No RSVP for this event.".equals(snackbarText(events)));
        assertTrue(texts(rows.get(3)).startsWith("Book fair|"));
        // Book fair is dated yesterday, and its edit button is hidden.
        assertFalse(rows.get(3).findViewById(R.id.edit_event).isShown());
    }

    @Test
    public void deleteAsksThenRemovesTheEvent() throws Exception {
        signIn("alice", "alice123");
        long kept = createEvent("Town hall", LocalDate.now().plusDays(1), true);
        long gone = createEvent("Hackathon", LocalDate.now().plusDays(5), false);
        RecyclerView list = openManage(4);

        rows(list).get(1).findViewById(R.id.delete_event).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button cancels, so all four rows remain.
        assertEquals(4, list.getAdapter().getItemCount());
        rows(list).get(1).findViewById(R.id.delete_event).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Deletion goes through the server, so the test waits for the row to drop out.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(rows(list).get(1)).startsWith("Town hall|"));
        // A 404 for the deleted id and a 200 for the other show that only the confirmed event was
        // removed.
        assertEquals(404, api().getEvent(gone).execute().code());
        assertEquals(200, api().getEvent(kept).execute().code());
    }

    @Test
    public void theNextPageLoadsWhenTheListsEndShows() throws Exception {
        signIn("alice", "alice123");
        for (int i = 1; i <= 12; i++) createEvent("Event " + i, LocalDate.now().plusDays(i), false);
        // The first page shows ten events, so 1 + 10 + 1 = 12 rows with the most recently created
        // first; row k holds Event 13 − k, so row 10 holds Event 3.
        RecyclerView list = openManage(12);
        assertTrue(texts(rows(list).get(10)).startsWith("Event 3|"));

        // rows lays out all rows, so the list's end shows and the next page is asked for; its two
        // events give 1 + 12 + 1 = 14 rows, with Event 1 at row 12.
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        assertTrue(texts(rows(list).get(12)).startsWith("Event 1|"));
    }

    @Test
    public void aFailedPullEndsTheSpinnerAndTheProgressBar() throws Exception {
        signIn("alice", "alice123");
        createEvent("Town hall", LocalDate.now().plusDays(1), true);
        // One event gives three rows.
        openManage(3);
        View root = manage().getView();
        assertAFailedPullEnds(root, root.findViewById(R.id.content_loading_progress_bar));
    }
}
