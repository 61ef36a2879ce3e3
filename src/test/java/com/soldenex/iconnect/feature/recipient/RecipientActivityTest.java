/*
 * Robolectric tests of the recipient picker, built from an intent with FETCH_REQUEST_TYPE 0 and an
 * already-chosen list under EXTRA_RECIPIENT_DATA. The first test checks the listing order, a
 * toolbar search, toggling rows and the list returned on Done. The second checks that Done with
 * nobody chosen shows a Snackbar and leaves the activity open.
 */
package com.soldenex.iconnect.feature.recipient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.group.GroupTestBase;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.util.IntentKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RecipientActivityTest extends GroupTestBase {

    @Test
    public void peopleAreListedSearchedToggledAndTheChosenReturned() throws Exception {
        signIn("bob", "bob123");
        Recipient dave = new Recipient();
        dave.setId("dave");
        dave.setName("Dave Okafor");
        // One person is preselected, passed in as a mutable ArrayList because
        // putParcelableArrayListExtra takes an ArrayList.
        ArrayList<Recipient> chosen = new ArrayList<>(Arrays.asList(dave));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecipientActivity.class)
                .putExtra("FETCH_REQUEST_TYPE", 0).putParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA, chosen);
        RecipientActivity picker = Robolectric.buildActivity(RecipientActivity.class, intent).setup().get();
        // Rows are only read after settle, once the list has been filled.
        settle();
        RecyclerView people = picker.findViewById(R.id.recycler_view_recipient_user);
        // The chosen come first (the user is not listed).
        assertEquals(Arrays.asList("Dave Okafor|", "Alice Hart|", "Carol Reyes|", "Erin Walsh|"), allRows(people));

        // The search runs through the toolbar's SearchView, and setQuery with submit true applies
        // the query at once.
        Toolbar toolbar = picker.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery("car", true);
        settle();
        // The preselected row stays at the top even though its name does not contain the query,
        // while the matching person comes after it.
        assertEquals(Arrays.asList("Dave Okafor|", "Carol Reyes|"), allRows(people));
        // Row 1, the person the search found, is tapped to select them, then row 0 to deselect the
        // preselected one, so the result holds only the found person.
        people.getLayoutManager().findViewByPosition(1).performClick();
        people.getLayoutManager().findViewByPosition(0).performClick();
        shadowOf(picker).clickMenuItem(R.id.action_done);

        assertTrue(picker.isFinishing());
        assertEquals("People Selected", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<Recipient> result = shadowOf(picker).getResultIntent().getParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA);
        // Exactly one recipient comes back, so the deselected preselection was dropped from the
        // result.
        assertEquals(1, result.size());
        assertEquals("carol|Carol Reyes", result.get(0).getId() + "|" + result.get(0).getName());
    }

    @Test
    public void doneWithNobodyChosenAsksForPeopleAndStays() throws Exception {
        signIn("bob", "bob123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecipientActivity.class)
                .putExtra("FETCH_REQUEST_TYPE", 0).putParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA, new ArrayList<>());
        RecipientActivity picker = Robolectric.buildActivity(RecipientActivity.class, intent).setup().get();
        settle();
        RecyclerView people = picker.findViewById(R.id.recycler_view_recipient_user);
        // The rows it returns are not checked here.
        allRows(people);
        // Tapping the same first row twice selects and then deselects it, leaving nobody chosen.
        people.getLayoutManager().findViewByPosition(0).performClick();
        people.getLayoutManager().findViewByPosition(0).performClick();

        shadowOf(picker).clickMenuItem(R.id.action_done);
        waitUntil(() -> "Please select users".equals(snackbarText(picker)));
        // The refusal keeps the picker open, so no result is set.
        assertFalse(picker.isFinishing());
    }
}
