/*
 * Tests the screen that shows another user's timeline, reached as a user would reach it: from
 * carol's profile, whose timeline button starts it. openCarolsTimeline builds the profile, waits
 * for her designation, taps the button, builds the started activity from the recorded intent, and
 * waits for shownFeed to return a loaded list. shownFeed looks the list up through the pager on
 * every call, because the pager builds its only fragment anew after a post and an older reference
 * would be stale. The tests cover the header, a post written from this screen, and liking, opening
 * and deleting a post there, plus a failed pull.
 */
package com.soldenex.iconnect.feature.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.profile.ProfileActivity;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedDialog;
import com.soldenex.iconnect.feature.timeline.manage_feed.single_item.SingleFeedActivity;
import com.soldenex.iconnect.feature.timeline.other_user.OtherUserTimelineActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class OtherUserTimelineActivityTest extends TimelineTestBase {

    /** Opens carol's profile as the signed-in user, and from it her timeline, with its first page shown. */
    OtherUserTimelineActivity openCarolsTimeline() {
        // The profile to show is chosen by this USER_ID extra.
        Intent profileIntent = new Intent().putExtra("USER_ID", "carol");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, profileIntent).setup().get();
        // The timeline button is tapped only after the profile's details are in.
        waitUntil(() -> texts(profile.getWindow().getDecorView()).contains("|Product Designer|"));
        profile.findViewById(R.id.button_view_timeline).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(OtherUserTimelineActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records rather than starts the intent, so the timeline screen is built from
        // it here.
        OtherUserTimelineActivity timeline = Robolectric.buildActivity(OtherUserTimelineActivity.class, intent).setup().get();
        waitUntil(() -> shownFeed(timeline) != null);
        return timeline;
    }

    /** The one tab's list, once loaded (the pager builds its fragment anew after a post). */
    static RecyclerView shownFeed(OtherUserTimelineActivity timeline) {
        ViewPager pager = timeline.findViewById(R.id.groups_feed_view_pager);
        // Before a page is built the pager has no child, so there is no list yet.
        RecyclerView list = pager.getChildCount() == 0 ? null : pager.getChildAt(0).findViewById(R.id.group_feed_recycler_view);
        // Null means not ready, either missing or still loading; callers poll through waitUntil
        // until it is not null.
        return list == null || loading(list) ? null : list;
    }

    @Test
    public void aProfileOpensTheUsersTimelineWithHerHeaderAndOnlyHerPosts() throws Exception {
        signIn("alice", "alice123");
        // Alice's post must not appear on carol's timeline.
        post("Alice's post", "General");
        signIn("carol", "carol123");
        post("Carol's post", "Idea");
        signIn("bob", "bob123");

        OtherUserTimelineActivity timeline = openCarolsTimeline();

        // The name is asserted without waiting, while the designation and the photo are waited
        // for.
        assertEquals("Carol Reyes", ((TextView) timeline.findViewById(R.id.other_user_name)).getText().toString());
        waitUntil(() -> "Product Designer".equals(((TextView) timeline.findViewById(R.id.other_user_designation)).getText().toString()));
        // The image URL is handed over from the profile in the intent.
        assertEquals(server.baseUrl() + "files/carol.png", timeline.getIntent().getStringExtra("OTHER_USER_IMAGE"));
        waitUntil(() -> ((ImageView) timeline.findViewById(R.id.other_user_image)).getDrawable() != null);
        RecyclerView feed = shownFeed(timeline);
        // Carol's single post plus one more row makes two.
        assertEquals(2, feed.getAdapter().getItemCount());
        assertTrue(texts(row(feed, 0)).contains("|Carol's post|"));
    }

    @Test
    public void aPostWrittenThereGoesOnThatUsersTimelineWithEachFieldUnderItsName() throws Exception {
        signIn("bob", "bob123");
        OtherUserTimelineActivity timeline = openCarolsTimeline();

        // Tapping the post header opens the editor for a new post on this timeline.
        timeline.findViewById(R.id.post_header_holder).performClick();
        ShadowActivity.IntentForResult started = shadowOf(timeline).getNextStartedActivityForResult();
        assertEquals(EditorActivity.class.getName(), started.intent.getComponent().getClassName());
        // When a fragment starts an activity, the support library packs the fragment's index into
        // the upper 16 bits of the request code, so masking with 0xffff recovers the 308 that was
        // asked for.
        assertEquals(308, started.requestCode & 0xffff);
        MessageSettings settings = started.intent.getParcelableExtra("EDITOR_RETURN_DATA");
        settings.setNote("Happy birthday!");
        // Feeling and activity are set so that their server fields can be checked one by one
        // below.
        settings.setFeeling("excited");
        settings.setActivity("celebrating");
        saveInEditor(timeline, started, settings);

        waitUntil(() -> "Feed Posted Successfully!".equals(snackbarText(timeline)));
        // Two rows: the new post and one more row. shownFeed is called again on each check because
        // the pager rebuilds its fragment after a post.
        waitUntil(() -> shownFeed(timeline) != null && shownFeed(timeline).getAdapter().getItemCount() == 2);
        assertTrue(texts(row(shownFeed(timeline), 0)).contains("|Happy birthday!|"));
        // Reads carol's first timeline page from the server to check how the post was stored.
        Post sent = api().getMyFeeds(TIMELINE, "carol", "All", 1).execute().body().getData().get(0);
        // Author and addressee are joined as "author|addressee": bob wrote the post, addressed to
        // carol.
        assertEquals("bob|carol", sent.getUserId() + "|" + sent.getToUserId());
        assertEquals("excited", sent.getFeeling());
        assertEquals("celebrating", sent.getActivity());
    }

    @Test
    public void aPostThereIsLikedOpenedAndManagedFromThatTimeline() throws Exception {
        signIn("bob", "bob123");
        // The post is created directly through the API and addressed to carol, so it appears on
        // her timeline without going through the editor.
        long id = api().createTimelinePost(TIMELINE, text("carol"), new okhttp3.MultipartBody.Part[0], text("For Carol"),
                text("General"), text("Medium"), text("#000000"), text("Default"), text(""), text(""), text(""))
                .execute().body().getId();
        OtherUserTimelineActivity timeline = openCarolsTimeline();
        RecyclerView feed = shownFeed(timeline);

        row(feed, 0).findViewById(R.id.group_feed_like_button).performClick();
        // The like is confirmed on the server before the count label is read.
        waitUntil(() -> stored(id).getNoOfLikes() == 1);
        assertEquals("1 Likes", ((TextView) row(feed, 0).findViewById(R.id.group_feed_total_likes)).getText().toString());

        row(feed, 0).performClick();
        Intent opened = shadowOf(timeline).getNextStartedActivity();
        assertEquals(SingleFeedActivity.class.getName(), opened.getComponent().getClassName());
        // The post id travels as a long extra.
        assertEquals(id, opened.getExtras().getLong("POST_ID"));

        row(feed, 0).findViewById(R.id.manage_feed_button).performClick();
        // Runs the fragment transaction that shows the sheet before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ManageFeedDialog sheet = (ManageFeedDialog) timeline.getSupportFragmentManager().findFragmentByTag(ManageFeedDialog.class.getName());
        sheet.getView().findViewById(R.id.feed_delete).performClick();
        waitUntil(() -> stored(id) == null);
        // Carol's only post is gone, so the row left is the empty-list message.
        waitUntil(() -> texts(row(feed, 0)).equals("No feeds to display here|"));
    }

    @Test
    public void aFailedPullEndsTheSpinnerAndTheProgressBar() throws Exception {
        signIn("bob", "bob123");
        // The swipe layout is the list's parent, and the progress bar is looked up under the swipe
        // layout's parent.
        android.view.View swipe = (android.view.View) shownFeed(openCarolsTimeline()).getParent();
        assertAFailedPullEnds(swipe, ((android.view.View) swipe.getParent()).findViewById(R.id.content_loading_progress_bar));
    }
}
