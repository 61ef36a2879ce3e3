/*
 * Tests the bottom sheet for managing one's own timeline post, from both the timeline list and the
 * single-post screen. manage taps a card's manage button, idles the main looper so that the
 * sheet's fragment transaction runs, and returns the sheet found by its class-name tag; other test
 * classes call it too. An edit goes through the editor: the test reads the MessageSettings that
 * the edit action puts in the editor intent, changes them and hands them back with saveInEditor,
 * then checks the stored post and the refreshed list. A delete removes the post from the server
 * and from the list, or closes the single-post screen, and mood posts offer delete but not edit.
 */
package com.soldenex.iconnect.feature.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.timeline.current_user.TimelineActivity;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedDialog;
import com.soldenex.iconnect.feature.timeline.manage_feed.single_item.SingleFeedActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class ManageFeedDialogTest extends TimelineTestBase {

    /** Taps the manage button and returns the sheet that opens. */
    static View manage(FragmentActivity activity, View card) {
        View button = card.findViewById(R.id.manage_feed_button);
        // Fails early if the button is hidden, as it is on posts the user does not own.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Showing the sheet is a fragment transaction run on the main looper; without idling, the
        // tag lookup would find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ManageFeedDialog) activity.getSupportFragmentManager().findFragmentByTag(ManageFeedDialog.class.getName())).getView();
    }

    @Test
    public void editOpensTheEditorOnTheOwnPostAndSendsTheChangeWhichTheListShows() throws Exception {
        signIn("carol", "carol123");
        // Carol's older post sits below bob's and gives a row that bob does not own.
        post("Carol's post", "General");
        signIn("bob", "bob123");
        // An existing attachment URL, which the edit must keep alongside the newly added file.
        String kept = server.baseUrl() + "files/launch-1.png";
        long id = post("Old text", "Idea", kept).getId();
        TimelineActivity timeline = openTimeline();
        RecyclerView feeds = feed(timeline, 0);
        // Bob's post is the newest, so it is row 0 and carol's is row 1.
        assertEquals("only the owner manages a post", View.GONE, row(feeds, 1).findViewById(R.id.manage_feed_button).getVisibility());
        // The list's end shows, so the next page is asked for; the reload after the edit is dropped during a load.
        settle();

        manage(timeline, row(feeds, 0)).findViewById(R.id.feed_edit).performClick();
        // The editor is started for a result, so its intent, request code and extras are read from
        // Robolectric's record instead of from a running editor.
        ShadowActivity.IntentForResult started = shadowOf(timeline).getNextStartedActivityForResult();
        assertEquals(EditorActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(911, started.requestCode);
        // The post's title, text and attachments reach the editor preloaded in this parcelable
        // extra.
        MessageSettings settings = started.intent.getParcelableExtra("EDITOR_RETURN_DATA");
        assertEquals("Edit Feed", settings.getTitle());
        assertEquals("Old text", settings.getNote());
        assertEquals(Arrays.asList(kept), settings.getAttachments());
        settings.setNote("New text");
        // A real three-byte temporary file, so the saved edit has file content to send.
        File added = File.createTempFile("added", ".png");
        Files.write(added.toPath(), new byte[]{1, 2, 3});
        settings.getAttachments().add(added.getPath());
        // Hands the changed settings back as the editor's result, which sends the edit to the
        // server.
        saveInEditor(timeline, started, settings);

        // The server copy is checked first; the list is checked after it.
        waitUntil(() -> "New text".equals(stored(id).getMessage()));
        Post edited = stored(id);
        // The category is kept, and the new file is added after the kept URL, giving two files.
        assertEquals("Idea", edited.getBusinessCategory());
        assertEquals(2, edited.getFile().size());
        assertEquals(kept, edited.getFile().get(0));
        waitUntil(() -> texts(row(feed(timeline, 0), 0)).contains("|New text|"));
        assertEquals("Feed Updated Successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTheOwnPostFromTheList() throws Exception {
        signIn("bob", "bob123");
        post("Keep me", "General");
        // The post to delete is the newest, so it is row 0, above "Keep me".
        long id = post("Delete me", "General").getId();
        TimelineActivity timeline = openTimeline();
        RecyclerView feeds = feed(timeline, 0);

        manage(timeline, row(feeds, 0)).findViewById(R.id.feed_delete).performClick();
        // The list is one row shorter after the delete, and the kept post moves up to row 0.
        waitUntil(() -> feeds.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(feeds, 0)).contains("|Keep me|"));
        assertEquals("Feed Deleted Successfully!", ShadowToast.getTextOfLatestToast());
        // stored returns null once the server no longer has the post.
        assertNull(stored(id));
    }

    @Test
    public void deleteOnThePostScreenClosesIt() throws Exception {
        signIn("bob", "bob123");
        long id = post("Gone soon", "Fun").getId();
        TimelineActivity timeline = openTimeline();
        row(feed(timeline, 0), 0).performClick();
        Intent intent = shadowOf(timeline).getNextStartedActivity();
        // Robolectric only records the started intent, so the single-post screen is built from it
        // by hand.
        SingleFeedActivity single = Robolectric.buildActivity(SingleFeedActivity.class, intent).setup().get();
        // The manage button exists only once the post has been bound into the holder.
        waitUntil(() -> single.findViewById(R.id.manage_feed_button) != null);

        manage(single, single.findViewById(R.id.single_feed_holder)).findViewById(R.id.feed_delete).performClick();
        // A delete on this screen finishes it, since there is no post left to show.
        waitUntil(single::isFinishing);
        assertNull(stored(id));
    }

    @Test
    public void editOnThePostScreenShowsTheChangeWithItsCommentsListedOnce() throws Exception {
        signIn("bob", "bob123");
        Post post = post("Old text", "Idea");
        // One comment, so a reload that appended the comments again would show two.
        comment(TIMELINE, post, "First!");
        TimelineActivity timeline = openTimeline();
        row(feed(timeline, 0), 0).performClick();
        Intent intent = shadowOf(timeline).getNextStartedActivity();
        SingleFeedActivity single = Robolectric.buildActivity(SingleFeedActivity.class, intent).setup().get();
        // Lets the screen's first loads finish before the edit starts.
        settle();

        manage(single, single.findViewById(R.id.single_feed_holder)).findViewById(R.id.feed_edit).performClick();
        // Here the edit is started from the single-post screen, so the record is read from that
        // activity.
        ShadowActivity.IntentForResult started = shadowOf(single).getNextStartedActivityForResult();
        MessageSettings settings = started.intent.getParcelableExtra("EDITOR_RETURN_DATA");
        settings.setNote("New text");
        saveInEditor(single, started, settings);
        waitUntil(() -> texts(single.findViewById(R.id.single_feed_holder)).contains("|New text|"));
        settle();
        // Still one comment after the edit reloads the post, so the comments were replaced rather
        // than added again.
        assertEquals(1, SingleFeedActivityTest.comments(single).getAdapter().getItemCount());
    }

    @Test
    public void moodPostsCanBeDeletedButNotEdited() throws Exception {
        signIn("bob", "bob123");
        // The UserMood category is the one whose sheet hides the edit action.
        post("Feeling great", "UserMood");
        TimelineActivity timeline = openTimeline();

        View sheet = manage(timeline, row(feed(timeline, 0), 0));
        assertEquals(View.GONE, sheet.findViewById(R.id.feed_edit).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.feed_delete).getVisibility());
        sheet.findViewById(R.id.cancel_button).performClick();
        // Dismissal is also a fragment transaction, so the looper must run before the tag lookup
        // returns null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(timeline.getSupportFragmentManager().findFragmentByTag(ManageFeedDialog.class.getName()));
    }
}
