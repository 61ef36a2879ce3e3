/*
 * Tests the group screen opened from the groups list, as a member, the owner and a visitor see it.
 * The footer card exits for a member and deletes for the owner, each behind a yes dialog, and is
 * hidden from a visitor. The edit button is hidden for the member and the visitor and opens the
 * create form in update mode for the owner. Each outcome is checked on screen and again through
 * the API: the member list, a 404 for a deleted group, or the stored name, about text, visibility,
 * image and members.
 */
package com.soldenex.iconnect.feature.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.group.group_create_update.GroupCreateUpdateActivity;
import com.soldenex.iconnect.feature.group.group_edit.GroupEditActivity;
import com.soldenex.iconnect.feature.group.group_list.GroupsListActivity;
import com.soldenex.iconnect.feature.recipient.RecipientActivity;
import com.soldenex.iconnect.group.detail.GroupDetail;
import com.soldenex.iconnect.group.detail.GroupMember;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GroupEditActivityTest extends GroupTestBase {

    /** The group's screen as the list's info button opens it, once the group and its members are shown. */
    GroupEditActivity open(long groupId, String name) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupEditActivity.class)
                .putExtra("groupId", groupId).putExtra("GROUP_NAME", name);
        GroupEditActivity detail = Robolectric.buildActivity(GroupEditActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    /** Taps the footer (Exit or Delete), checks the dialog's words and confirms. */
    static void confirmFooter(GroupEditActivity detail, String action) {
        // The same footer view carries both actions; the caller names the one it expects.
        detail.findViewById(R.id.group_exit_card).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The question uses the action in lower case, so Exit gives "Are you sure you want to
        // exit?".
        assertEquals("Are you sure you want to " + action.toLowerCase() + "?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Yes, " + action, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Lists member user ids through the API, in the order it returns them.
     */
    List<String> members(long groupId) throws Exception {
        List<String> ids = new ArrayList<>();
        for (GroupMember m : api().getMemberList(groupId).execute().body().getData()) ids.add(m.getUserid());
        return ids;
    }

    @Test
    public void aMemberSeesTheGroupAndItsMembersAndExitsAfterConfirming() throws Exception {
        signIn("bob", "bob123");
        // The owner makes a Restricted group with the second user, who then opens it as a plain
        // member.
        long id = group("Runners", "Restricted", "carol").getId();
        signIn("carol", "carol123");
        GroupEditActivity detail = open(id, "Runners");

        assertEquals("Runners", detail.getSupportActionBar().getTitle());
        assertEquals("About Runners", text(detail, R.id.tv_about_group));
        // A Restricted group shows as Closed in the spinner.
        assertEquals("Closed", ((Spinner) detail.findViewById(R.id.id_spinner_group_visibility)).getSelectedItem());
        // The owner's row carries the Owner label; the member's row doesn't.
        assertEquals(Arrays.asList("Bob Stone|Owner|", "Carol Reyes|"), allRows(detail.findViewById(R.id.group_members)));
        assertEquals(View.GONE, detail.findViewById(R.id.group_edit_button).getVisibility());
        assertEquals("Exit", text(detail, R.id.group_member_exit_text_view));

        confirmFooter(detail, "Exit");
        waitUntil(detail::isFinishing);
        assertEquals("Group Exited Successfully!", ShadowToast.getTextOfLatestToast());
        // After the exit, the screen starts the groups list.
        assertEquals(GroupsListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Reads the members as the owner, since the member has left the group.
        signIn("bob", "bob123");
        assertEquals(Arrays.asList("bob"), members(id));
    }

    @Test
    public void theOwnerDeletesTheGroupAfterConfirmingAndOthersMayOnlyLook() throws Exception {
        signIn("bob", "bob123");
        // The user who opens it next is not a member.
        long id = group("Runners", "Public", "carol").getId();
        signIn("dave", "dave123");
        GroupEditActivity visitor = open(id, "Runners");
        // A visitor gets neither the footer nor the edit button.
        assertEquals(View.GONE, visitor.findViewById(R.id.group_exit_card).getVisibility());
        assertEquals(View.GONE, visitor.findViewById(R.id.group_edit_button).getVisibility());

        signIn("bob", "bob123");
        GroupEditActivity detail = open(id, "Runners");
        // For the owner the footer reads Delete.
        assertEquals("Delete", text(detail, R.id.group_member_exit_text_view));
        confirmFooter(detail, "Delete");
        waitUntil(detail::isFinishing);
        assertEquals("Group Deleted Successfully!", ShadowToast.getTextOfLatestToast());
        // The group is gone from the server, so fetching it answers 404.
        assertEquals(404, api().getGroup(id).execute().code());
    }

    @Test
    public void theOwnersEditOpensTheFormWithNameAndAboutInTheirFieldsAndTheSavedChangeShows() throws Exception {
        signIn("bob", "bob123");
        GroupDetail group = group("Runners", "Public", "carol");
        GroupEditActivity detail = open(group.getId(), "Runners");

        detail.findViewById(R.id.group_edit_button).performClick();
        // The edit button starts the form directly, not for a result.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(GroupCreateUpdateActivity.class.getName(), edit.getComponent().getClassName());
        GroupCreateUpdateActivity form = Robolectric.buildActivity(GroupCreateUpdateActivity.class, edit).setup().get();
        // The form runs in update mode, shown by its title, with the group's stored fields filled
        // in.
        assertEquals("Update Group", ((TextView) form.findViewById(R.id.toolbar_title)).getText().toString());
        EditText name = form.findViewById(R.id.group_name_input), about = form.findViewById(R.id.group_about_input);
        assertEquals("Runners|About Runners", name.getText() + "|" + about.getText());
        assertEquals("Public", ((Spinner) form.findViewById(R.id.create_group_visibility)).getSelectedItem());
        name.setText("Fast Runners");
        about.setText("We run faster");

        form.findViewById(R.id.group_save_button).performClick();
        // Saving an update also goes through member picking first.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        RecipientActivity recipients = Robolectric.buildActivity(RecipientActivity.class, pick.intent).setup().get();
        settle();
        RecyclerView people = recipients.findViewById(R.id.recycler_view_recipient_user);
        // The members come first, chosen; erin is added.
        assertEquals("Erin Walsh|", allRows(people).get(4));
        people.getLayoutManager().findViewByPosition(4).performClick();
        shadowOf(recipients).clickMenuItem(R.id.action_done);
        // The form saves only after the picked members come back, then finishes with a toast.
        shadowOf(form).receiveResult(pick.intent, shadowOf(recipients).getResultCode(), shadowOf(recipients).getResultIntent());
        waitUntil(form::isFinishing);
        assertEquals("Group Updated Successfully", ShadowToast.getTextOfLatestToast());

        GroupDetail stored = api().getGroup(group.getId()).execute().body();
        assertEquals("Fast Runners|We run faster|Public", stored.getGroupname() + "|" + stored.getAbout() + "|" + stored.getVisibility());
        // No new image was picked, so the stored theme URL is unchanged.
        assertEquals("the image is kept", group.getTheme(), stored.getTheme());
        // Existing members come first, then the added one.
        assertEquals(Arrays.asList("bob", "carol", "erin"), members(group.getId()));
        // The form then starts the group screen again with the new name, which is opened here from
        // that intent's extras.
        Intent reopened = shadowOf(form).getNextStartedActivity();
        GroupEditActivity shown = open(reopened.getLongExtra("groupId", -1), reopened.getStringExtra("GROUP_NAME"));
        assertEquals("Fast Runners", shown.getSupportActionBar().getTitle());
        assertEquals("We run faster", text(shown, R.id.tv_about_group));
        assertFalse(shown.isFinishing());
    }
}
