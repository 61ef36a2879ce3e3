/*
 * Tests the comments dialog opened from a group feed card: listing comments page by page, adding
 * one, and the author's update and delete through a choice dialog. Each test seeds a group and a
 * post through the API, opens the feed as the group owner, taps the first card's comment button
 * and reads the dialog's rows. stored() cross-checks what the server keeps, and count() reads the
 * card's total after the dialog closes. Rows are compared as author name, comment and further
 * fields joined by bars.
 */
package com.soldenex.iconnect.feature.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedActivity;
import com.soldenex.iconnect.feature.group.group_feed.comments.CommentsDialogFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CommentsDialogFragmentTest extends GroupTestBase {

    /**
     * Id of the group seeded by carolsPostWith, shared by the helpers below.
     */
    private long group;
    /**
     * The seeded post whose comments the dialog lists.
     */
    private Post post;

    /** Bob's group with Carol's post, which has the comments given (Carol's). */
    private void carolsPostWith(String... comments) throws Exception {
        signIn("bob", "bob123");
        // The owner creates the group with the commenter as a member.
        group = group("Runners", "Public", "carol").getId();
        signIn("carol", "carol123");
        post = postIn(group, "Who runs?", "General");
        for (String c : comments) comment(group, post, c);
        // Ends signed in as the owner, so every test opens the dialog as someone other than the
        // seeded comments' author.
        signIn("bob", "bob123");
    }

    private List<String> stored() throws Exception {
        List<String> texts = new ArrayList<>();
        // Reads only the first page of comments straight from the API. That is enough for the one
        // or two comments stored by the tests that call it. The group id is narrowed to int for
        // the call.
        for (com.soldenex.iconnect.model.post.Post c : api().getAllComments((int) group, post.getId().intValue(), 1).execute().body().getData()) {
            texts.add(c.getComment());
        }
        return texts;
    }

    /** Taps the post's comment button in the feed and returns the dialog that opens, its first page loaded. */
    private CommentsDialogFragment openComments(GroupFeedActivity feed) throws Exception {
        row(feed(feed, 1), 0).findViewById(R.id.group_feed_comment_button).performClick();
        // Runs the queued main-thread work so the dialog is shown before it is looked up by its
        // class-name tag.
        shadowOf(Looper.getMainLooper()).idle();
        settle();
        return (CommentsDialogFragment) feed.getSupportFragmentManager().findFragmentByTag(CommentsDialogFragment.class.getName());
    }

    /** The comment rows, laid out at full length, loading the next page while one is left. */
    private List<String> comments(CommentsDialogFragment dialog) throws Exception {
        RecyclerView list = dialog.getView().findViewById(R.id.comments_recycler_view);
        int shown;
        // Repeats until a pass adds no rows. With 12 comments the count grows page by page, and
        // the loop stops once reading every row leaves it unchanged.
        do {
            shown = list.getAdapter().getItemCount();
            allRows(list);
            settle();
        } while (list.getAdapter().getItemCount() != shown);
        return allRows(list);
    }

    private static String count(GroupFeedActivity feed) {
        // Reads the total on the first card of the list at index 1 of the feed.
        return ((TextView) row(feed(feed, 1), 0).findViewById(R.id.group_feed_total_comments)).getText().toString();
    }

    @Test
    public void theCommentButtonListsThePostsCommentsPageByPageAboveTheInput() throws Exception {
        String[] twelve = new String[12];
        // Names them Comment 1 to Comment 12, so each row's text is unique.
        for (int i = 0; i < 12; i++) twelve[i] = "Comment " + (i + 1);
        carolsPostWith(twelve);
        GroupFeedActivity feed = openFeed(group);
        CommentsDialogFragment dialog = openComments(feed);
        // Draws frames so the on-screen check sees laid-out positions for the input and its
        // button.
        drawFrames();
        assertOnScreen(dialog.getView().findViewById(R.id.comment_input), dialog.getView().findViewById(R.id.comment_input_button));

        List<String> rows = comments(dialog);
        assertEquals(12, rows.size());
        Set<String> texts = new HashSet<>();
        for (String row : rows) {
            assertTrue(row, row.startsWith("Carol Reyes|Comment "));
            // Keeps the comment part of each row. Twelve distinct texts show that no page was
            // repeated or skipped, though their order isn't checked.
            texts.add(row.split("\\|")[1]);
        }
        assertEquals(12, texts.size());
    }

    @Test
    public void anAddedCommentIsListedAndTheCardsCountFollowsWhenTheDialogCloses() throws Exception {
        carolsPostWith("Me!");
        GroupFeedActivity feed = openFeed(group);
        CommentsDialogFragment dialog = openComments(feed);
        assertEquals(1, comments(dialog).size());

        ((EditText) dialog.getView().findViewById(R.id.comment_input)).setText("Me too");
        // Sends the typed comment as the signed-in owner.
        dialog.getView().findViewById(R.id.comment_input_button).performClick();
        settle();
        List<String> rows = comments(dialog);
        assertEquals(2, rows.size());
        // The new comment is listed first, above the older one.
        assertTrue(rows.get(0), rows.get(0).startsWith("Bob Stone|Me too|"));
        assertEquals("", ((EditText) dialog.getView().findViewById(R.id.comment_input)).getText().toString());
        assertEquals(2, stored().size());

        // The card's count is read only after the dialog is dismissed and the main looper has
        // idled.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 Comments", count(feed));
    }

    @Test
    public void theAuthorUpdatesAndDeletesHisCommentThroughChooseActionAndOthersCommentsOfferNone() throws Exception {
        carolsPostWith("Me!");
        // Adds a second comment as the owner, since carolsPostWith ends signed in as the owner.
        comment(group, post, "Me too");
        GroupFeedActivity feed = openFeed(group);
        CommentsDialogFragment dialog = openComments(feed);
        RecyclerView list = dialog.getView().findViewById(R.id.comments_recycler_view);
        assertEquals(2, comments(dialog).size());
        // Remembers the latest dialog, so a tap that opens nothing can be told apart from one that
        // opens a dialog.
        Dialog before = ShadowDialog.getLatestDialog();

        // Position 1 holds the older comment, written by the post's author and not by the
        // signed-in owner.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.comment_holder).performClick();
        assertSame("Carol's comment offers nothing", before, ShadowDialog.getLatestDialog());
        // Position 0 is the owner's newer comment, which opens the choice dialog.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.comment_holder).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Choose action", ((TextView) choice.findViewById(R.id.alertTitle)).getText().toString());
        // The positive button leads to the edit dialog, prefilled with the current text.
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = edit.findViewById(R.id.dialog_edit_comment_input);
        assertEquals("Me too", input.getText().toString());
        input.setText("Me three");
        edit.findViewById(R.id.dialog_edit_comment_submit_button).performClick();
        settle();
        assertTrue(comments(dialog).get(0).startsWith("Bob Stone|Me three|"));
        // The API lists comments oldest first, the reverse of the dialog's order.
        assertEquals("[Me!, Me three]", stored().toString());

        // Taps the owner's comment again; this time the choice dialog's negative button deletes
        // it.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.comment_holder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(1, comments(dialog).size());
        assertEquals("[Me!]", stored().toString());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the dialog is dismissed, the card shows the count that is left, here one.
        assertEquals("1 Comments", count(feed));
    }
}
