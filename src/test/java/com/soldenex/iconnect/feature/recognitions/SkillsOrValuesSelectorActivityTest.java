/*
 * Tests the skills-or-values selector on a phone-sized screen, where rows scroll and label() has
 * to bring each one into view. The selector opens on values, switches to skills and adds a custom
 * skill through the add dialog. It then toggles selections and checks the extras handed to the
 * next screen. It also checks that Next counts only selections in the tab currently shown, and
 * that when opened with a recipient the drawer is locked and Next goes to that person's screen
 * instead of the people selection.
 */
package com.soldenex.iconnect.feature.recognitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.feature.recognitions.container_app_user.ContainerAppUserActivity;
import com.soldenex.iconnect.feature.recognitions.select_user.RecognitionUserActivity;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesSelectorActivity;
import com.soldenex.iconnect.util.IntentKeys;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** On a phone's screen, where the lists scroll. */
@Config(qualifiers = "w360dp-h640dp")
public class SkillsOrValuesSelectorActivityTest extends RecognitionTestBase {

    @Test
    public void valuesThenSkillsAreToggledAndAddedAndDoneLeadsToThePeople() throws Exception {
        signIn("bob", "bob123");
        SkillsOrValuesSelectorActivity selector = openSelector();
        RecyclerView list = selector.findViewById(R.id.recycler_view_skills_values);
        // The selector opens on the values tab.
        assertEquals("Select Values", ((TextView) selector.findViewById(R.id.toolbar_title)).getText().toString());

        selector.findViewById(R.id.button_type_skills).performClick();
        waitUntil(() -> SKILLS.equals(rows(list)));
        assertEquals("Select Skills", ((TextView) selector.findViewById(R.id.toolbar_title)).getText().toString());
        // This is the screen's add button; the dialog's own confirm button has the same id, so it
        // is looked up inside the dialog at 662.
        selector.findViewById(R.id.add_skill_button).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.adding_skill_input)).setText("Mentoring");
        add.findViewById(R.id.add_skill_button).performClick();
        // The added skill is appended as the seventh and last row.
        waitUntil(() -> rows(list).size() == 7 && rows(list).get(6).equals("Mentoring"));

        // Teamwork is tapped twice and ends deselected, leaving two skills.
        tap(label(list, "Leadership"));
        tap(label(list, "Teamwork"));
        tap(label(list, "Mentoring"));
        tap(label(list, "Teamwork"));
        // On a small screen the Next button must still be on screen and not pushed out of view.
        assertOnScreen(selector.findViewById(R.id.btn_next));
        selector.findViewById(R.id.btn_next).performClick();

        Intent next = shadowOf(selector).getNextStartedActivity();
        assertEquals(RecognitionUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of("Leadership", "Mentoring"), next.getStringArrayListExtra("RECOGNITION_LIST"));
        // Type 0 means skills, matching the switch made at 656; values would carry 1.
        assertEquals(0, next.getIntExtra("RECOGNITION_TYPE", -1));
        // Opened from the drawer, the selector passes an empty recipient list.
        assertTrue(next.getParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA).isEmpty());
    }

    @Test
    public void doneNeedsASelectionOfTheTabShown() throws Exception {
        signIn("bob", "bob123");
        SkillsOrValuesSelectorActivity selector = openSelector();
        RecyclerView list = selector.findViewById(R.id.recycler_view_skills_values);

        // With nothing selected, Next shows a Snackbar instead of starting anything.
        selector.findViewById(R.id.btn_next).performClick();
        waitUntil(() -> "Please select at least 1 item".equals(snackbarText(selector)));
        tap(label(list, "Respect"));
        selector.findViewById(R.id.button_type_skills).performClick();
        waitUntil(() -> SKILLS.equals(rows(list)));
        // The value picked before switching does not count on the skills tab, so no activity is
        // started.
        selector.findViewById(R.id.btn_next).performClick();
        assertNull(shadowOf(selector).getNextStartedActivity());
    }

    @Test
    public void withARecipientDoneLeadsToThatPerson() throws Exception {
        signIn("bob", "bob123");
        // As the people directory's dialog opens it for Carol.
        Recipient carol = new Recipient();
        carol.setId("carol");
        carol.setName("Carol Reyes");
        ArrayList<Recipient> recipients = new ArrayList<>(List.of(carol));
        // The intent has no component; buildActivity supplies the class.
        Intent intent = new Intent().putParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA, recipients);
        SkillsOrValuesSelectorActivity selector = Robolectric.buildActivity(SkillsOrValuesSelectorActivity.class, intent).setup().get();
        RecyclerView list = selector.findViewById(R.id.recycler_view_skills_values);
        waitUntil(() -> VALUES.equals(rows(list)));
        // The first child of the content view is the drawer, which is locked closed when the
        // selector is opened for a recipient.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                ((DrawerLayout) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0)).getDrawerLockMode(Gravity.START));

        tap(label(list, "Innovation"));
        selector.findViewById(R.id.btn_next).performClick();

        Intent next = shadowOf(selector).getNextStartedActivity();
        assertEquals(ContainerAppUserActivity.class.getName(), next.getComponent().getClassName());
        // givenTo carries the recipient's id, and taskId is passed as an empty string.
        assertEquals("carol", next.getStringExtra("givenTo"));
        assertEquals("", next.getStringExtra("taskId"));
        assertEquals(List.of("Innovation"), next.getStringArrayListExtra("RECOGNITION_LIST"));
        // Type 1 marks values, the tab the selector opens on.
        assertEquals(1, next.getIntExtra("RECOGNITION_TYPE", -1));
    }
}
