/*
 * Tests the people step of a recognition. After two values are chosen, Done with nobody picked
 * shows a Snackbar. People are then picked across two searches and one of them is deselected, and
 * Done opens the recognize dialog listing the remaining people, the values in order and the
 * sender's name and designation.
 */
package com.soldenex.iconnect.feature.recognitions;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.recognitions.select_user.RecognitionUserActivity;

import java.util.List;

import org.junit.Test;

public class RecognitionUserActivityTest extends RecognitionTestBase {

    @Test
    public void peopleFoundAsOneTypesAreSelectedAcrossSearchesAndDoneOpensTheDialog() throws Exception {
        signIn("alice", "alice123");
        RecognitionUserActivity users = choose(1, "Integrity", "Respect");
        done(users);
        waitUntil(() -> "Please select users".equals(snackbarText(users)));

        // The search for o lists three people, and two of them are tapped.
        pick(users, "o", "Carol Reyes", "Bob Stone");
        assertEquals(List.of("Bob Stone", "Carol Reyes", "Dave Okafor"), rows(users.findViewById(R.id.recycler_view_recognition_user)));
        // Tapping an already chosen row deselects it.
        tap(row(users.findViewById(R.id.recycler_view_recognition_user), "Bob Stone"));
        // The people chosen stay first, whatever the next search finds.
        pick(users, "erin", "Erin Walsh");
        // The person kept from the first search comes first, then the new pick; the deselected
        // person no longer shows because the new search does not match them.
        assertEquals(List.of("Carol Reyes", "Erin Walsh"), rows(users.findViewById(R.id.recycler_view_recognition_user)));
        done(users);

        View dialog = dialogOf(users).getView();
        assertEquals(List.of("Carol Reyes", "Erin Walsh"), rows(dialog.findViewById(R.id.recycler_view_users)));
        assertEquals(List.of("Integrity", "Respect"), rows(dialog.findViewById(R.id.recycler_view_skills_or_values)));
        // The sender shown is the signed-in user, with the designation the server holds for them.
        assertEquals("Alice Hart", ((TextView) dialog.findViewById(R.id.current_user_name)).getText().toString());
        assertEquals("HR Manager", ((TextView) dialog.findViewById(R.id.current_user_designation)).getText().toString());
    }
}
