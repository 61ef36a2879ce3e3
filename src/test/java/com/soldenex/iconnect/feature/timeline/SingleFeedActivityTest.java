/*
 * Tests the single-post screen opened by tapping a post on the signed-in user's timeline.
 * openFirstPost builds that screen from the intent the tap records, waits for the comment counter
 * view, then settles so that the first comment page has replaced the placeholder row. The tests
 * page through comments, add, edit and delete a comment through the row's dialogs, like and unlike
 * the post, and reload with a pull. Each change is checked both on the server through stored and
 * in the views. The comments overload that takes a Post returns the stored comment list, typed as
 * the app's own model Post.
 */
package com.soldenex.iconnect.feature.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.timeline.current_user.TimelineActivity;
import com.soldenex.iconnect.feature.timeline.manage_feed.single_item.SingleFeedActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SingleFeedActivityTest extends TimelineTestBase {

    /** Taps the first post of the timeline and opens the screen that the tap starts, with its comments shown. */
    SingleFeedActivity openFirstPost() {
        TimelineActivity timeline = openTimeline();
        // The timeline's first row is the newest post, which is the one each test has just
        // created.
        row(feed(timeline, 0), 0).performClick();
        Intent intent = shadowOf(timeline).getNextStartedActivity();
        assertEquals(SingleFeedActivity.class.getName(), intent.getComponent().getClassName());
        SingleFeedActivity single = Robolectric.buildActivity(SingleFeedActivity.class, intent).setup().get();
        // The counter view exists only after the post has been bound into the screen.
        waitUntil(() -> ((TextView) single.findViewById(R.id.group_feed_total_comments)) != null);
        // The shown post asks for its comments' first page; until that is in, the list's one row is the empty list's.
        settle();
        return single;
    }

    static RecyclerView comments(SingleFeedActivity single) {
        // ManageFeedDialogTest also uses this to count comments after an edit.
        return single.findViewById(R.id.comments_recycler_view);
    }

    @Test
    public void aTappedPostOpensWithItsCommentsPagedAsTheListScrolls() throws Exception {
        signIn("carol", "carol123");
        Post post = post("Who joins the run?", "Fun");
        // Twelve comments span more than one page: at least ten show first, and all 12 once the
        // rest is loaded.
        for (int i = 1; i <= 12; i++) comment(TIMELINE, post, "Comment " + i);
        signIn("bob", "bob123");

        SingleFeedActivity single = openFirstPost();

        assertTrue(texts(single.findViewById(R.id.single_feed_holder)).contains("|Who joins the run?|"));
        // The counter shows the post's total even before every page is loaded.
        assertEquals("12 Comments", ((TextView) single.findViewById(R.id.group_feed_total_comments)).getText().toString());
        RecyclerView list = comments(single);
        waitUntil(() -> list.getAdapter().getItemCount() >= 10);
        // Comments are listed oldest first, unlike the feeds.
        assertTrue(texts(row(list, 0)).contains("Comment 1|"));
        // Binding the last row reaches the end of the list, which asks for the next page.
        row(list, list.getAdapter().getItemCount() - 1);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // Row 11 is the last of the 12 comments.
        assertTrue(texts(row(list, 11)).contains("Comment 12|"));
    }

    @Test
    public void aCommentIsAddedThenEditedAndDeletedByItsAuthor() throws Exception {
        signIn("carol", "carol123");
        Post post = post("Lunch ideas?", "Help");
        signIn("bob", "bob123");
        SingleFeedActivity single = openFirstPost();
        RecyclerView list = comments(single);

        ((EditText) single.findViewById(R.id.comment_input)).setText("Pizza");
        single.findViewById(R.id.comment_input_button).performClick();
        // The server must hold the comment before the row is checked.
        waitUntil(() -> comments(post).size() == 1);
        waitUntil(() -> texts(row(list, 0)).contains("Pizza|"));
        // The counter goes from zero to one with the new comment.
        assertEquals("1 Comments", ((TextView) single.findViewById(R.id.group_feed_total_comments)).getText().toString());

        // Tapping the author's own comment opens a choice dialog, where positive edits and
        // negative deletes.
        row(list, 0).findViewById(R.id.comment_holder).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The edit dialog comes from the choice's click through the main looper, so the looper
        // must run before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.dialog_edit_comment_input)).setText("Sushi");
        edit.findViewById(R.id.dialog_edit_comment_submit_button).performClick();
        waitUntil(() -> "Sushi".equals(comments(post).get(0).getComment()));
        waitUntil(() -> texts(row(list, 0)).contains("Sushi|"));

        row(list, 0).findViewById(R.id.comment_holder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> comments(post).isEmpty());
        // With its only comment gone, the list falls back to its empty-list row.
        waitUntil(() -> texts(row(list, 0)).equals("No comments to display|"));
    }

    @Test
    public void theLikeButtonLikesAndUnlikesThePost() throws Exception {
        signIn("carol", "carol123");
        // Carol writes the post and bob likes it.
        long id = post("New office plants", "General").getId();
        signIn("bob", "bob123");
        SingleFeedActivity single = openFirstPost();
        ImageButton like = single.findViewById(R.id.group_feed_like_button);
        TextView count = single.findViewById(R.id.group_feed_total_likes);

        like.performClick();
        waitUntil(() -> stored(id).getNoOfLikes() == 1);
        assertTrue(stored(id).getLiked());
        assertEquals("1 Likes", count.getText().toString());
        // The filled heart drawable marks a liked post.
        assertEquals(R.drawable.ic_favorite_black_24dp, shadowOf(like.getDrawable()).getCreatedFromResId());

        // Lets the work started by the like finish before the second tap unlikes the post.
        settle();
        like.performClick();
        waitUntil(() -> stored(id).getNoOfLikes() == 0);
        assertEquals("0 Likes", count.getText().toString());
        // The outline heart marks the post as no longer liked.
        assertEquals(R.drawable.ic_favorite_border_black_24dp, shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pullingDownReloadsThePostAndItsComments() throws Exception {
        signIn("carol", "carol123");
        Post post = post("Parking closed on Friday", "Official");
        signIn("bob", "bob123");
        SingleFeedActivity single = openFirstPost();
        // The comment is added after the screen has loaded, so only the pull can bring it in.
        signIn("carol", "carol123");
        comment(TIMELINE, post, "Use the north gate");
        signIn("bob", "bob123");

        SwipeRefreshLayout swipe = single.findViewById(R.id.swipe_refresh_feed);
        pullToRefresh(swipe);
        // The spinner stops once the reload is done.
        waitUntil(() -> !swipe.isRefreshing());
        waitUntil(() -> texts(row(comments(single), 0)).contains("Use the north gate|"));
        // One row: the new comment replaced the empty-list row rather than being added beside it.
        assertEquals(1, comments(single).getAdapter().getItemCount());
        assertEquals("1 Comments", ((TextView) single.findViewById(R.id.group_feed_total_comments)).getText().toString());
    }

    List<com.soldenex.iconnect.model.post.Post> comments(Post post) {
        // The server copy's comments, typed as the app's model Post, which is distinct from the
        // API model Post this method takes.
        return stored(post.getId()).getComments();
    }

    @Test
    public void aFailedPullEndsTheSpinner() throws Exception {
        signIn("carol", "carol123");
        post("Parking closed on Friday", "Official");
        signIn("bob", "bob123");
        SwipeRefreshLayout swipe = openFirstPost().findViewById(R.id.swipe_refresh_feed);
        // The server goes down after the screen has loaded, so only the pull fails.
        serverDown();
        pullToRefresh(swipe);
        settle();
        // The spinner must stop even though the reload failed.
        assertEquals(false, swipe.isRefreshing());
    }
}
