/*
 * Tests the people directory, opened from the dashboard drawer while signed in as bob. rows forces
 * a layout so that names can read every child's name view, skipping children without one. One test
 * checks that everyone but bob is listed once, that the list survives a return to the screen, and
 * that the toolbar filters it. The other opens carol's dialog, checks the intent each button
 * starts, then checks that cancelling dismisses it and starts nothing.
 */
package com.soldenex.iconnect.feature.people_directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessageActivity;
import com.soldenex.iconnect.feature.people_directory.dialog.PeopleDirectoryDialog;
import com.soldenex.iconnect.feature.profile.ProfileActivity;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesSelectorActivity;
import com.soldenex.iconnect.feature.timeline.other_user.OtherUserTimelineActivity;
import com.soldenex.iconnect.util.IntentKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PeopleDirectoryActivityTest extends AppTest {

    /** The directory's rows, laid out. */
    private static RecyclerView rows(PeopleDirectoryActivity activity) {
        RecyclerView list = activity.findViewById(R.id.people_directory_recycler_view);
        // Measuring and laying out at an exact 1000 by 5000 gives the RecyclerView room to create
        // all its rows. It only creates children within its bounds, so rows beyond that height
        // would not be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    private static String nameOf(View row) {
        TextView name = row.findViewById(R.id.people_directory_name);
        // Children without the name view give null, which names skips, so only person rows are
        // collected.
        return name == null ? null : name.getText().toString();
    }

    /** The names the directory lists, in order. */
    private static List<String> names(PeopleDirectoryActivity activity) {
        RecyclerView list = rows(activity);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (nameOf(list.getChildAt(i)) != null) names.add(nameOf(list.getChildAt(i)));
        }
        return names;
    }

    private ActivityController<PeopleDirectoryActivity> openDirectory() throws Exception {
        signIn("bob", "bob123");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The drawer entry chosen here must lead to the directory, which the class-name assert
        // checks before that intent launches the screen.
        Intent intent = openFromDrawer(dashboard, 9);
        assertEquals(PeopleDirectoryActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PeopleDirectoryActivity.class, intent).setup();
    }

    @Test
    public void listsEveryoneElseOnceAndSearchesFromTheToolbar() throws Exception {
        ActivityController<PeopleDirectoryActivity> screen = openDirectory();
        PeopleDirectoryActivity directory = screen.get();
        List<String> everyone = Arrays.asList("Alice Hart", "Carol Reyes", "Dave Okafor", "Erin Walsh");
        // Comparing whole lists checks order and catches duplicates that a contains check would
        // miss. Bob, the signed-in user, must not appear.
        waitUntil(() -> everyone.equals(names(directory)));
        // Back from another screen (e.g. a person's profile), the list is the same, not loaded twice.
        screen.pause().stop().restart().start().resume();
        // settle lets any reload started by the resume run first, so a second load adding rows
        // would show up as a longer list.
        settle();
        assertEquals(everyone, names(directory));

        Toolbar toolbar = directory.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        // Submitting "car" must narrow the list to the single matching person.
        search.setQuery("car", true);
        waitUntil(() -> Arrays.asList("Carol Reyes").equals(names(directory)));
    }

    @Test
    public void aPersonsDialogMessagesViewsRecognizesOrOpensTheTimeline() throws Exception {
        PeopleDirectoryActivity directory = openDirectory().get();
        waitUntil(() -> names(directory).contains("Carol Reyes"));
        RecyclerView list = rows(directory);
        // Names were shown to be unique, so exactly one row is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Carol Reyes".equals(nameOf(list.getChildAt(i)))) list.getChildAt(i).performClick();
        }
        // The dialog is found by a tag equal to PeopleDirectoryDialog's class name. The wait
        // covers the fragment being added after the click.
        waitUntil(() -> directory.getSupportFragmentManager().findFragmentByTag(PeopleDirectoryDialog.class.getName()) != null);
        DialogFragment dialog = (DialogFragment) directory.getSupportFragmentManager()
                .findFragmentByTag(PeopleDirectoryDialog.class.getName());
        View sheet = dialog.getView();

        // Each button is clicked on the same sheet, and getNextStartedActivity consumes each
        // intent, so every assertion sees only the intent from its own click.
        sheet.findViewById(R.id.button_message).performClick();
        Intent message = shadowOf(directory).getNextStartedActivity();
        assertEquals(DirectMessageActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("bob", message.getStringExtra("USER_ID"));
        assertEquals("carol", message.getStringExtra("OTHER_USER_ID"));

        sheet.findViewById(R.id.button_profile).performClick();
        Intent profile = shadowOf(directory).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("carol", profile.getStringExtra("USER_ID"));

        sheet.findViewById(R.id.button_recognition).performClick();
        Intent recognize = shadowOf(directory).getNextStartedActivity();
        assertEquals(SkillsOrValuesSelectorActivity.class.getName(), recognize.getComponent().getClassName());
        // The recognition screen receives a parcelable list holding exactly one Recipient,
        // carrying carol's id and display name.
        ArrayList<Recipient> recipients = recognize.getParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA);
        assertEquals(1, recipients.size());
        assertEquals("carol", recipients.get(0).getId());
        assertEquals("Carol Reyes", recipients.get(0).getName());

        sheet.findViewById(R.id.button_timeline).performClick();
        Intent timeline = shadowOf(directory).getNextStartedActivity();
        assertEquals(OtherUserTimelineActivity.class.getName(), timeline.getComponent().getClassName());
        assertEquals("bob", timeline.getStringExtra("USER_ID"));
        assertEquals("carol", timeline.getStringExtra("OTHER_USER_ID"));
        assertEquals("Carol Reyes", timeline.getStringExtra("OTHER_USER_NAME"));
        // The image extra is the test server's base URL followed by files/carol.png.
        assertEquals(server.baseUrl() + "files/carol.png", timeline.getStringExtra("OTHER_USER_IMAGE"));

        sheet.findViewById(R.id.cancel_button).performClick();
        // Once the dialog is detached, a null next intent shows that cancel started nothing and
        // that no earlier intent was left unread.
        waitUntil(() -> !dialog.isAdded());
        assertNull(shadowOf(directory).getNextStartedActivity());
    }
}
