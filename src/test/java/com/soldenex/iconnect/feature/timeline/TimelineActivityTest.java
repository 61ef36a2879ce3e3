/*
 * Tests the signed-in user's timeline screen end to end under Robolectric. Each test first writes
 * posts as one or more users through the TimelineTestBase helpers, then opens the timeline from
 * the dashboard. It reads the pager's feed lists as rows of "|"-joined texts. Loads finish
 * asynchronously, so every check that follows a tap, a pull or a scroll polls with waitUntil until
 * the page's progress bar or refresh spinner is gone. The two static helpers here, shownFeed and
 * assertMessages, build on the base class's feed, loading, rows and texts.
 */
package com.soldenex.iconnect.feature.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.soldenex.iconnect.feature.timeline.current_user.TimelineActivity;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class TimelineActivityTest extends TimelineTestBase {

    @Test
    public void threeTabsShowTheTimelineTheUsersOwnPostsAndTheMostLiked() throws Exception {
        // Carol writes one post, Bob writes two and likes his first, so the three tabs can differ
        // in content and order.
        signIn("carol", "carol123");
        post("Carol's idea", "Idea");
        signIn("bob", "bob123");
        Post liked = post("Bob's first", "General");
        post("Bob's second", "Fun");
        api().likePost(TIMELINE, liked.getId()).execute();

        TimelineActivity timeline = openTimeline();

        TabLayout tabs = timeline.findViewById(R.id.groups_feed_tab_layout);
        // Tab 0 is Feeds, tab 1 is My Feeds and tab 2 is Popular Feeds, the same indexes that
        // feed() matches against each fragment's "type" argument.
        assertEquals("Feeds", tabs.getTabAt(0).getText());
        assertEquals("My Feeds", tabs.getTabAt(1).getText());
        assertEquals("Popular Feeds", tabs.getTabAt(2).getText());
        RecyclerView feeds = feed(timeline, 0);
        // Every user's posts appear here, newest first.
        assertMessages(feeds, "Bob's second", "Bob's first", "Carol's idea");
        // A row's texts run in layout order, so the message is followed by the like and comment
        // counts: one like, no comments.
        assertTrue(texts(row(feeds, 1)).contains("|Bob's first|1 Likes|0 Comments|"));
        // A row starts with the category and then the author's full name.
        assertTrue(texts(row(feeds, 2)).startsWith("Idea|Carol Reyes|"));

        // My Feeds is read without selecting its tab, but it is still waited on, because its
        // fragment loads its own page.
        waitUntil(() -> !loading(feed(timeline, 1)));
        // Only Bob's two posts appear, newest first; Carol's idea is left out.
        assertMessages(feed(timeline, 1), "Bob's second", "Bob's first");
        // The Popular tab is selected before its list is read, since feed() fails while no
        // fragment of that type has a view.
        tabs.getTabAt(2).select();
        waitUntil(() -> !loading(feed(timeline, 2)));
        // The one liked post leads, and the unliked posts follow newest first.
        assertMessages(feed(timeline, 2), "Bob's first", "Bob's second", "Carol's idea");
    }

    @Test
    public void aCategoryChipShowsOnlyThatCategoryAndAllShowsEveryPost() throws Exception {
        // Two of the three posts are Idea, so each chip selects a different subset.
        signIn("bob", "bob123");
        post("An idea", "Idea");
        post("A joke", "Fun");
        post("Another idea", "Idea");
        TimelineActivity timeline = openTimeline();
        RecyclerView feeds = feed(timeline, 0);
        // The list sits in a SwipeRefreshLayout, and that layout's parent is the page that holds
        // the chips and the progress bar that loading() checks.
        android.view.View page = (android.view.View) feeds.getParent().getParent();

        page.findViewById(R.id.idea_chip).performClick();
        waitUntil(() -> !loading(feeds));
        // Only the two Idea posts remain, newest first.
        assertMessages(feeds, "Another idea", "An idea");

        // Reading the rows scrolls to the list's end, which asks for the next page; a chip tapped during a load is dropped.
        settle();
        page.findViewById(R.id.official_chip).performClick();
        waitUntil(() -> !loading(feeds));
        // With no post in that category, the list holds only the empty-state row.
        assertEquals("No feeds to display here|", texts(row(feeds, 0)));

        settle();
        page.findViewById(R.id.all_chip).performClick();
        waitUntil(() -> !loading(feeds));
        // All three posts return, newest first.
        assertMessages(feeds, "Another idea", "A joke", "An idea");
    }

    @Test
    public void pullingDownReloadsTheFeedAndScrollingToTheEndLoadsTheNextPage() throws Exception {
        signIn("bob", "bob123");
        // Eleven posts are one more than a page, so a second page exists.
        for (int i = 1; i <= 11; i++) post("Post " + i, "General");
        TimelineActivity timeline = openTimeline();
        RecyclerView feeds = feed(timeline, 0);
        // The adapter counts ten posts plus the footer row.
        assertEquals("a page of 10 and the footer", 11, feeds.getAdapter().getItemCount());

        // This post is written after the list is shown, so only a reload can bring it in.
        post("Post 12", "General");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) feeds.getParent();
        pullToRefresh(swipe);
        waitUntil(() -> !swipe.isRefreshing());
        assertTrue(texts(row(feeds, 0)).contains("|Post 12|"));
        // A reload starts over at the first page, which now shows Post 12 down to Post 3 plus the
        // footer, so the count is still 11.
        assertEquals(11, feeds.getAdapter().getItemCount());

        // Binding the last post row scrolls the list to its end, which requests the second page.
        row(feeds, 9);
        // The count reaches 13 once all twelve posts and the footer are present.
        waitUntil(() -> feeds.getAdapter().getItemCount() == 13);
        // The oldest post comes last, at index 11, right before the footer.
        assertTrue(texts(row(feeds, 11)).contains("|Post 1|"));
    }

    @Test
    public void aPostSavedInTheEditorIsSentWithItsFieldsAndImageAndListed() throws Exception {
        signIn("bob", "bob123");
        TimelineActivity timeline = openTimeline();

        // Tapping the header starts the editor for a result instead of posting directly.
        timeline.findViewById(R.id.post_header_holder).performClick();
        ShadowActivity.IntentForResult started = shadowOf(timeline).getNextStartedActivityForResult();
        assertEquals(EditorActivity.class.getName(), started.intent.getComponent().getClassName());
        // A request started from a support fragment carries the fragment's index in the upper 16
        // bits, so only the low 16 bits are compared with 308.
        assertEquals(308, started.requestCode & 0xffff);
        MessageSettings settings = started.intent.getParcelableExtra("EDITOR_RETURN_DATA");
        assertEquals(3, settings.getType());
        settings.setNote("Lunch at noon");
        settings.setCategory("Fun");
        settings.setFeeling("happy");
        settings.setActivity("cooking");
        settings.setCheckin("Cafeteria");
        File image = File.createTempFile("lunch", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        settings.getAttachments().add(image.getPath());
        // This replays the editor's RESULT_OK with the edited settings, which makes the timeline
        // send the post.
        saveInEditor(timeline, started, settings);

        waitUntil(() -> "Feed Posted Successfully!".equals(snackbarText(timeline)));
        // The pager rebuilds its fragments after a post, so shownFeed returns null until the new
        // list has loaded; 2 is the new post plus the footer.
        waitUntil(() -> shownFeed(timeline) != null && shownFeed(timeline).getAdapter().getItemCount() == 2);
        assertTrue(texts(row(shownFeed(timeline), 0)).startsWith("Fun|Bob Stone|"));
        assertTrue(texts(row(shownFeed(timeline), 0)).contains("|Lunch at noon|"));
        // The post is read back from the server's My Feeds, filtered to Fun, to check the fields
        // that the row does not show.
        Post sent = api().getTimelineMyFeeds(TIMELINE, "Fun", 1).execute().body().getData().get(0);
        assertEquals("Lunch at noon|happy|cooking|Cafeteria", sent.getMessage() + "|" + sent.getFeeling() + "|"
                + sent.getActivity() + "|" + sent.getCheckin());
        assertEquals(1, sent.getFile().size());
        // Downloading the stored file URL returns the four bytes written above.
        assertEquals(4, new URL(sent.getFile().get(0)).openStream().readAllBytes().length);
    }

    @Test
    public void theLikeButtonLikesAndUnlikesAPost() throws Exception {
        signIn("carol", "carol123");
        // Carol writes the post, so it is Bob's like that is counted.
        long id = post("Carol's news", "General").getId();
        signIn("bob", "bob123");
        RecyclerView feeds = feed(openTimeline(), 0);
        ImageButton like = row(feeds, 0).findViewById(R.id.group_feed_like_button);

        like.performClick();
        // The check waits on the server's copy, not on the row, so the like request has really
        // been sent.
        waitUntil(() -> stored(id).getNoOfLikes() == 1);
        assertTrue(stored(id).getLiked());
        assertEquals("1 Likes", ((TextView) row(feeds, 0).findViewById(R.id.group_feed_total_likes)).getText().toString());
        // A filled heart marks a liked post.
        assertEquals(R.drawable.ic_favorite_black_24dp, shadowOf(like.getDrawable()).getCreatedFromResId());

        // The row settles before the second tap, as with the chips, so the tap counts as an
        // unlike.
        settle();
        like.performClick();
        waitUntil(() -> stored(id).getNoOfLikes() == 0);
        assertEquals("0 Likes", ((TextView) row(feeds, 0).findViewById(R.id.group_feed_total_likes)).getText().toString());
        // The outline heart comes back once the like is gone.
        assertEquals(R.drawable.ic_favorite_border_black_24dp, shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPostsImagesSwipeAndATapOpensTheImageFullScreen() throws Exception {
        signIn("bob", "bob123");
        String first = server.baseUrl() + "files/outing-1.png", second = server.baseUrl() + "files/outing-2.png";
        // Two image URLs on the post give the slider two pages.
        post("Our day at the lake", "Fun", first, second);
        TimelineActivity timeline = openTimeline();
        ViewPager slider = row(feed(timeline, 0), 0).findViewById(R.id.group_feed_slider);
        assertEquals(View.VISIBLE, slider.getVisibility());
        assertEquals(2, slider.getAdapter().getCount());

        // This moves the slider to the second image, whose page is then tapped.
        slider.setCurrentItem(1);
        assertEquals(1, slider.getCurrentItem());
        ((ViewGroup) slider.getChildAt(1)).getChildAt(0).performClick();
        // The dialog fragment is committed asynchronously, so the main looper must run before the
        // tag lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment media = timeline.getSupportFragmentManager().findFragmentByTag("FULL_SCREEN_MEDIA_DIALOG");
        assertTrue(media instanceof MediaDialogFragment);
        // The dialog shows the second image, the one that was tapped.
        assertEquals(second, media.getArguments().getString("MEDIA_URL"));
        ((MediaDialogFragment) media).getDialog().findViewById(R.id.full_screen_image_close).performClick();
    }

    /** The feed list of the tab that shows (the pager builds its fragments anew after a post). */
    static RecyclerView shownFeed(TimelineActivity timeline) {
        // The pager's current item is the tab index that feed() matches.
        int tab = ((ViewPager) timeline.findViewById(R.id.groups_feed_view_pager)).getCurrentItem();
        try {
            RecyclerView list = feed(timeline, tab);
            // Returning null while the page loads keeps the caller's waitUntil polling.
            return loading(list) ? null : list;
        } catch (AssertionError e) {
            // Right after a post, the rebuilt fragment may have no view yet, so feed()'s
            // AssertionError also means try again.
            return null;
        }
    }

    /** The message of each post row in order. */
    static void assertMessages(RecyclerView list, String... messages) {
        // rows() leaves out the trailing footer, so the count compares only post rows.
        java.util.List<String> rows = rows(list);
        assertEquals(rows.toString(), messages.length, rows.size());
        for (int i = 0; i < messages.length; i++) {
            // The message is matched between "|" separators, so "Post 1" matches only a whole text
            // and not "Post 11".
            assertTrue(rows + " has " + messages[i] + " at " + i, rows.get(i).contains("|" + messages[i] + "|"));
        }
    }

    @Test
    public void aFailedPullEndsTheSpinnerAndTheProgressBar() throws Exception {
        signIn("bob", "bob123");
        View swipe = (View) feed(openTimeline(), 0).getParent();
        // The progress bar is looked up in the swipe layout's parent, the same page view that
        // loading() inspects.
        assertAFailedPullEnds(swipe, ((View) swipe.getParent()).findViewById(R.id.content_loading_progress_bar));
    }
}
