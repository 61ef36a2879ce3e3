/*
 * Tests of the screen that shows a single recipient's profile after a value is picked in the
 * selector opened for that recipient. openFor builds the selector with one Recipient holding only
 * an id, taps Respect and presses Next. It then builds the container from the intent the selector
 * started, so the container gets exactly the extras the selector passes. One test uses a user the
 * server knows; the other uses an unknown id, for which the screen shows 404 and Done is refused.
 */
package com.soldenex.iconnect.feature.recognitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.feature.recognitions.container_app_user.ContainerAppUserActivity;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesSelectorActivity;
import com.soldenex.iconnect.util.IntentKeys;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ContainerAppUserActivityTest extends RecognitionTestBase {

    /** The screen as the selector opens it for this person (as the people directory gives them) after Respect was chosen. */
    private static ContainerAppUserActivity openFor(String userId) {
        Recipient person = new Recipient();
        // Only the id is set; the name shown later has to come from the server.
        person.setId(userId);
        Intent intent = new Intent().putParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA, new ArrayList<>(List.of(person)));
        SkillsOrValuesSelectorActivity selector = Robolectric.buildActivity(SkillsOrValuesSelectorActivity.class, intent).setup().get();
        RecyclerView values = selector.findViewById(R.id.recycler_view_skills_values);
        // The values must be listed before label() can find the Respect row.
        waitUntil(() -> VALUES.equals(rows(values)));
        tap(label(values, "Respect"));
        selector.findViewById(R.id.btn_next).performClick();
        // Building from the intent the selector started keeps the selector and container extras in
        // step.
        return Robolectric.buildActivity(ContainerAppUserActivity.class, shadowOf(selector).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theRecipientsProfileShowsAndDoneOpensTheDialogForThem() throws Exception {
        signIn("bob", "bob123");
        ContainerAppUserActivity container = openFor("carol");
        // The name may appear in any text view of the content, so the whole tree is searched.
        waitUntil(() -> texts(container.findViewById(android.R.id.content)).contains("Carol Reyes"));

        done(container);
        View dialog = dialogOf(container).getView();
        // The dialog lists only the person the screen was opened for, with the single value
        // picked.
        assertEquals(List.of("Carol Reyes"), rows(dialog.findViewById(R.id.recycler_view_users)));
        assertEquals(List.of("Respect"), rows(dialog.findViewById(R.id.recycler_view_skills_or_values)));
    }

    @Test
    public void withoutTheProfileDoneRefusesTheUser() throws Exception {
        signIn("bob", "bob123");
        ContainerAppUserActivity container = openFor("zed");
        // An id unknown to the server ends in a Snackbar showing the response code.
        waitUntil(() -> "404".equals(snackbarText(container)));

        done(container);
        waitUntil(() -> "Invalid user".equals(snackbarText(container)));
        // After the refusal, no recognize dialog fragment is added.
        assertNull(container.getSupportFragmentManager().findFragmentByTag("SkillsValuesSelectorDialog"));
    }
}
