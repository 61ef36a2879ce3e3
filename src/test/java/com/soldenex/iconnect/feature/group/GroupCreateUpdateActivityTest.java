/*
 * Tests creating a group from the groups list. The form checks name, about text and image in turn,
 * then hands member picking to the recipient screen and saves only after that screen returns.
 * Robolectric doesn't run started activities, so each test reads the intent that was started and
 * either builds the next activity from it or feeds a result back with receiveResult. The stored
 * group is fetched through the API and compared field by field, down to the image bytes. A
 * cancelled pick or a failed save must leave the form open with save enabled.
 */
package com.soldenex.iconnect.feature.group;

import com.soldenex.iconnect.util.IntentKeys;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.group.group_create_update.GroupCreateUpdateActivity;
import com.soldenex.iconnect.feature.group.group_list.GroupsListActivity;
import com.soldenex.iconnect.feature.recipient.RecipientActivity;
import com.soldenex.iconnect.group.detail.GroupDetail;
import com.soldenex.iconnect.group.detail.GroupMember;
import com.soldenex.iconnect.util.AppConstants;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class GroupCreateUpdateActivityTest extends GroupTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Taps the image button, lets the storage be read and picks a copy of a seed photo; returns the copy. */
    private File pickImage(GroupCreateUpdateActivity create) throws Exception {
        // Grants storage reading before the tap; the picker request is then expected straight
        // away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        create.findViewById(R.id.group_image_button).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        // 101 is the request code the form starts the image picker with.
        assertEquals(101, picker.requestCode);
        File image = folder.newFile("runners.png");
        // Copies a seed photo into the temporary folder so its bytes can later be matched against
        // what the server stores.
        try (InputStream in = getClass().getResourceAsStream("/standin/files/outing-1.png")) {
            Files.copy(in, image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Feeds the picker's result back as if the user had chosen the copy.
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(picked(image))));
        return image;
    }

    private static void fill(GroupCreateUpdateActivity create, String name, String about) {
        ((EditText) create.findViewById(R.id.group_name_input)).setText(name);
        ((EditText) create.findViewById(R.id.group_about_input)).setText(about);
    }

    @Test
    public void aGroupIsCreatedWithItsImageAboutTextVisibilityAndPickedMembersAndTheTabShowsIt() throws Exception {
        signIn("bob", "bob123");
        GroupsListActivity groups = Robolectric.buildActivity(GroupsListActivity.class).setup().get();
        settle();
        ((TabLayout) groups.findViewById(R.id.groups_tab_layout)).getTabAt(1).select();
        // Lets the second tab, selected above, load its list before the form is opened; that list
        // is checked for the new group at the end.
        settle();

        groups.findViewById(R.id.button_create_group).performClick();
        ShadowActivity.IntentForResult started = shadowOf(groups).getNextStartedActivityForResult();
        assertEquals(GroupCreateUpdateActivity.class.getName(), started.intent.getComponent().getClassName());
        // The list starts the form with request code 100, and the form's result must be returned
        // under that code.
        assertEquals(100, started.requestCode);
        GroupCreateUpdateActivity create = Robolectric.buildActivity(GroupCreateUpdateActivity.class, started.intent).setup().get();
        // Picks the image first, because the form requires name, about and image before it starts
        // member picking.
        File image = pickImage(create);
        fill(create, "Runners", "We run on Fridays");
        ((Spinner) create.findViewById(R.id.create_group_visibility)).setSelection(2);
        // Index 2 of the visibility spinner reads Closed, and the server stores that choice as
        // Restricted, as checked below.
        assertEquals("Closed", ((Spinner) create.findViewById(R.id.create_group_visibility)).getSelectedItem());

        create.findViewById(R.id.group_save_button).performClick();
        // Saving doesn't store anything yet; it starts the recipient screen for choosing members.
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(RecipientActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(AppConstants.maxDimension, pick.requestCode);
        assertEquals(0, pick.intent.getIntExtra("FETCH_REQUEST_TYPE", -1));
        RecipientActivity recipients = Robolectric.buildActivity(RecipientActivity.class, pick.intent).setup().get();
        settle();
        RecyclerView people = recipients.findViewById(R.id.recycler_view_recipient_user);
        // Row 1 of the recipient list is the second user, the one tapped next.
        assertEquals("Carol Reyes|", allRows(people).get(1));
        people.getLayoutManager().findViewByPosition(1).performClick();
        shadowOf(recipients).clickMenuItem(R.id.action_done);
        // Passes the recipient screen's own result code and intent back to the form, which then
        // saves and finishes.
        shadowOf(create).receiveResult(pick.intent, shadowOf(recipients).getResultCode(), shadowOf(recipients).getResultIntent());
        waitUntil(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());

        // Finds the new group by searching the Restricted groups for its name and taking the first
        // hit on page 1.
        long id = api().searchGroupsList("Restricted", 1, "Runners").execute().body().getData().get(0).getId();
        GroupDetail stored = api().getGroup(id).execute().body();
        // The about text and visibility come back as entered, and the creator is flagged as owner.
        assertEquals("Runners|We run on Fridays|Restricted|true", stored.getGroupname() + "|" + stored.getAbout() + "|"
                + stored.getVisibility() + "|" + stored.getIsowner());
        List<String> members = new ArrayList<>();
        for (GroupMember m : stored.getMembers()) members.add(m.getUserid());
        // The creator is listed first, then the single picked member.
        assertEquals(Arrays.asList("bob", "carol"), members);
        // The theme URL serves the same bytes as the picked file.
        assertArrayEquals(Files.readAllBytes(image.toPath()), new URL(stored.getTheme()).openStream().readAllBytes());

        // Hands the form's result to the list, which then shows the group under the Restricted
        // type with the Owner label.
        shadowOf(groups).receiveResult(started.intent, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        settle();
        assertEquals(Arrays.asList("Runners|Owner|"), rows(list(groups, "type", "Restricted", R.id.fragment_group_recycler_view)));
    }

    @Test
    public void saveAsksForNameAboutAndImageInTurnAndACancelledMemberPickLetsSaveAgain() throws Exception {
        signIn("bob", "bob123");
        GroupCreateUpdateActivity create = Robolectric.buildActivity(GroupCreateUpdateActivity.class).setup().get();

        create.findViewById(R.id.group_save_button).performClick();
        // An empty name fails first; each fix below moves the snackbar on to the next missing
        // field.
        waitUntil(() -> "Please enter valid group name".equals(snackbarText(create)));
        fill(create, "Runners", "");
        create.findViewById(R.id.group_save_button).performClick();
        waitUntil(() -> "Please enter something about group".equals(snackbarText(create)));
        fill(create, "Runners", "We run");
        create.findViewById(R.id.group_save_button).performClick();
        waitUntil(() -> "Please add group image".equals(snackbarText(create)));
        // No member picking starts while a field is still missing.
        assertEquals(null, shadowOf(create).getNextStartedActivityForResult());

        pickImage(create);
        create.findViewById(R.id.group_save_button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(RecipientActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Save stays disabled while the recipient screen is open, so a second save can't start.
        assertFalse(create.findViewById(R.id.group_save_button).isEnabled());
        // A cancelled pick returns no intent.
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        waitUntil(() -> "Cancelled".equals(snackbarText(create)));
        assertTrue(create.findViewById(R.id.group_save_button).isEnabled());
        assertFalse(create.isFinishing());
        // Nothing was stored: the search for the name finds no group.
        assertTrue(api().searchGroupsList("Public", 1, "Runners").execute().body().getData().isEmpty());
    }

    @Test
    public void aFailedSaveLetsSaveAgain() throws Exception {
        signIn("bob", "bob123");
        GroupCreateUpdateActivity create = Robolectric.buildActivity(GroupCreateUpdateActivity.class).setup().get();
        pickImage(create);
        fill(create, "Runners", "We run");
        create.findViewById(R.id.group_save_button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();

        // Stops the server before the pick returns, so the save request fails.
        serverDown();
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA, new ArrayList<>()));
        // Any snackbar counts here; only the fact that the form reacted is checked, not the text.
        waitUntil(() -> snackbarText(create) != null);
        // Save is enabled again and the form stays open for another try.
        assertTrue(create.findViewById(R.id.group_save_button).isEnabled());
        assertFalse(create.isFinishing());
    }
}
