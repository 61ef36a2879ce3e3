/*
 * Tests a group's feed screen: its two post lists and category chips, posting through the editor
 * and the notification that follows, likes, opening a post, managing one's own posts, full-screen
 * images, and a failed pull to refresh. Posts are seeded through the API under different users.
 * The screen is opened with openFeed and its lists are read with feed(activity, index), where
 * index 1 lists newest first and index 0 puts the most liked post first. Started activities and
 * fragments are checked by intent or tag and, where needed, built from that intent to follow the
 * flow further.
 */
package com.soldenex.iconnect.feature.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.dashboard.media.MediaDialogFragment;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedActivity;
import com.soldenex.iconnect.feature.notifications.NotificationActivity;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedDialog;
import com.soldenex.iconnect.feature.timeline.manage_feed.single_item.SingleFeedActivity;
import com.soldenex.iconnect.group.list.GroupSummary;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class GroupFeedActivityTest extends GroupTestBase {

    /** The message of each post row in order. */
    static void assertMessages(RecyclerView list, String... messages) {
        // Matches each message wrapped in bar separators, so a message can't match inside a longer
        // one; the count check also catches extra rows.
        List<String> rows = rows(list);
        assertEquals(rows.toString(), messages.length, rows.size());
        for (int i = 0; i < messages.length; i++) {
            assertTrue(rows + " has " + messages[i] + " at " + i, rows.get(i).contains("|" + messages[i] + "|"));
        }
    }

    @Test
    public void theTabsShowTheGroupsPostsNewestOrMostLikedFirstAndTheChipsByCategory() throws Exception {
        signIn("bob", "bob123");
        // The second user joins so they can post in the group.
        long group = group("Runners", "Public", "carol").getId();
        signIn("carol", "carol123");
        postIn(group, "Carol's idea", "Idea");
        // Posted with id 2 instead of this group, so it must appear in neither list.
        postIn(2, "On the timeline", "General");
        signIn("bob", "bob123");
        Post run = postIn(group, "Bob's run", "General");
        postIn(group, "Bob's joke", "Fun");
        signIn("carol", "carol123");
        // One like makes this post the most popular, even though it isn't the newest.
        api().likePost(group, run.getId()).execute();
        signIn("bob", "bob123");

        GroupFeedActivity feed = openFeed(group);
        assertEquals("Runners", ((TextView) feed.findViewById(R.id.toolbar_title)).getText().toString());
        TabLayout tabs = feed.findViewById(R.id.groups_feed_tab_layout);
        assertEquals("Recent Feeds|Popular Feeds", tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText());
        // Index 1 lists newest first; index 0 puts the liked post first and the rest newest first.
        assertMessages(feed(feed, 1), "Bob's joke", "Bob's run", "Carol's idea");
        assertMessages(feed(feed, 0), "Bob's run", "Bob's joke", "Carol's idea");

        // The page that holds the list also holds the category chips.
        View page = (View) feed(feed, 1).getParent().getParent();
        // Reading the rows scrolls to the list's end, which asks for the next page; a chip tapped during a load is dropped.
        settle();
        // The Idea chip leaves only the post in that category.
        page.findViewById(R.id.idea_chip).performClick();
        settle();
        assertMessages(feed(feed, 1), "Carol's idea");
        settle();
        // The All chip brings every group post back.
        page.findViewById(R.id.all_chip).performClick();
        settle();
        assertMessages(feed(feed, 1), "Bob's joke", "Bob's run", "Carol's idea");
    }

    @Test
    public void aPostSavedInTheEditorGoesToTheGroupAndItsNotificationOpensTheFeedForAMember() throws Exception {
        signIn("bob", "bob123");
        long group = group("Runners", "Restricted", "carol").getId();
        GroupFeedActivity feed = openFeed(group);

        // Tapping the header starts the editor for a result.
        feed.findViewById(R.id.post_header_holder).performClick();
        ShadowActivity.IntentForResult started = shadowOf(feed).getNextStartedActivityForResult();
        assertEquals(EditorActivity.class.getName(), started.intent.getComponent().getClassName());
        // Masks the code to its low 16 bits, where 308 sits.
        assertEquals(308, started.requestCode & 0xffff);
        // The editor receives its settings titled for a group post, and the same object is sent
        // back with the note and category filled in.
        MessageSettings settings = started.intent.getParcelableExtra("EDITOR_RETURN_DATA");
        assertEquals("Group|Post", settings.getTitle() + "|" + settings.getSaveLabel());
        settings.setNote("Run at six");
        settings.setCategory("General");
        shadowOf(feed).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("EDITOR_RETURN_DATA", settings));
        // Waits for the success snackbar, then lets the list catch up before it is read.
        waitUntil(() -> "Feed Posted Successfully!".equals(snackbarText(feed)));
        settle();
        assertMessages(feed(feed, 1), "Run at six");
        // The newest post on page 1 of the group's All category is the one just sent, with the
        // author and category as set.
        Post sent = api().getGroupRecentFeeds((int) group, "All", 1).execute().body().getData().get(0);
        assertEquals("Run at six|General|bob", sent.getMessage() + "|" + sent.getBusinessCategory() + "|" + sent.getUserId());

        // Signs in as the member, who should be notified of the owner's post.
        signIn("carol", "carol123");
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        settle();
        RecyclerView list = notifications.findViewById(R.id.recycler_view_notifications);
        assertTrue(texts(row(list, 0)).contains("Bob Stone posted in Runners"));
        // Tapping the notification opens that group's feed, carrying a GroupSummary extra with its
        // id.
        row(list, 0).performClick();
        settle();
        Intent opened = shadowOf(notifications).getNextStartedActivity();
        assertEquals(GroupFeedActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals((Long) group, ((GroupSummary) opened.getSerializableExtra("group_model")).getId());
        // Builds the member's feed from that intent, showing it carries enough to load the group's
        // posts.
        GroupFeedActivity carols = Robolectric.buildActivity(GroupFeedActivity.class, opened).setup().get();
        settle();
        assertMessages(feed(carols, 1), "Run at six");
    }

    @Test
    public void aPostIsLikedAndUnlikedAndATapOpensIt() throws Exception {
        signIn("bob", "bob123");
        long group = group("Runners", "Public").getId();
        signIn("carol", "carol123");
        long id = postIn(group, "Carol's news", "General").getId();
        signIn("bob", "bob123");
        RecyclerView recent = feed(openFeed(group), 1);

        // The like button flips the state: the first tap likes and the second unlikes.
        ImageButton like = row(recent, 0).findViewById(R.id.group_feed_like_button);
        like.performClick();
        settle();
        // Checks both the server state and the card's counter after each tap.
        assertTrue(api().getPostForCommetReply(group, id).execute().body().getLiked());
        assertEquals("1 Likes", ((TextView) row(recent, 0).findViewById(R.id.group_feed_total_likes)).getText().toString());
        like.performClick();
        settle();
        assertEquals(0L, (long) api().getPostForCommetReply(group, id).execute().body().getNoOfLikes());
        assertEquals("0 Likes", ((TextView) row(recent, 0).findViewById(R.id.group_feed_total_likes)).getText().toString());

        // A tap on the row outside its buttons opens the single-post screen for this group and
        // post.
        row(recent, 0).performClick();
        // The list's context is the feed activity, whose started intents Robolectric records.
        Intent opened = shadowOf((Activity) recent.getContext()).getNextStartedActivity();
        assertEquals(SingleFeedActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(group, opened.getLongExtra("GROUP_ID", -1));
        assertEquals(id, opened.getLongExtra("POST_ID", -1));
    }

    @Test
    public void ownPostsAreManagedAndAPostsImageOpensFullScreen() throws Exception {
        signIn("bob", "bob123");
        long group = group("Runners", "Public", "carol").getId();
        // An image served by the test server, attached to the owner's post.
        String image = server.baseUrl() + "files/outing-1.png";
        long id = postIn(group, "Bob's photo", "Fun", image).getId();
        signIn("carol", "carol123");
        // A newer post by another user moves the photo post to row 1.
        postIn(group, "Carol's post", "General");
        signIn("bob", "bob123");
        GroupFeedActivity feed = openFeed(group);
        RecyclerView recent = feed(feed, 1);
        // No manage button is shown on another user's post.
        assertEquals(View.GONE, row(recent, 0).findViewById(R.id.manage_feed_button).getVisibility());

        // Tapping the first slide's image opens the media dialog with that image's URL.
        ViewPager slider = row(recent, 1).findViewById(R.id.group_feed_slider);
        ((ViewGroup) slider.getChildAt(0)).getChildAt(0).performClick();
        // Lets the fragment transaction run before the dialog is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment media = feed.getSupportFragmentManager().findFragmentByTag("FULL_SCREEN_MEDIA_DIALOG");
        assertTrue(media instanceof MediaDialogFragment);
        assertEquals(image, media.getArguments().getString("MEDIA_URL"));
        ((MediaDialogFragment) media).dismiss();

        // The owner's own post offers the manage button.
        View manage = row(recent, 1).findViewById(R.id.manage_feed_button);
        assertEquals(View.VISIBLE, manage.getVisibility());
        manage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ManageFeedDialog) feed.getSupportFragmentManager().findFragmentByTag(ManageFeedDialog.class.getName()))
                .getView().findViewById(R.id.feed_delete).performClick();
        // Deleting removes the post from the list and from the server, whose fetch then has no
        // body, and the feed stays open.
        settle();
        assertEquals("Feed Deleted Successfully!", ShadowToast.getTextOfLatestToast());
        assertMessages(recent, "Carol's post");
        assertNull(api().getPostForCommetReply(group, id).execute().body());
        assertFalse(feed.isFinishing());
    }

    @Test
    public void aFailedPullEndsTheSpinnerAndTheProgressBar() throws Exception {
        signIn("bob", "bob123");
        // The list's parent is the pull-to-refresh view, and that view's parent holds the loading
        // bar.
        RecyclerView recent = feed(openFeed(group("Runners", "Public").getId()), 1);
        View swipe = (View) recent.getParent();
        // Both indicators must stop after a pull that fails.
        assertAFailedPullEnds(swipe, ((View) swipe.getParent()).findViewById(R.id.content_loading_progress_bar));
    }
}
