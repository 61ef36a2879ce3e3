package com.soldenex.iconnect.feature.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.timeline.current_user.TimelineActivity;

import org.junit.Test;

public class TimelineActivityTest extends TimelineTestBase {

    @Test
    public void threeTabsShowTheTimelineTheUsersOwnPostsAndTheMostLiked() throws Exception {
        signIn("carol", "carol123");
        post("Carol's idea", "Idea");
        signIn("bob", "bob123");
        Post liked = post("Bob's first", "General");
        post("Bob's second", "Fun");
        api().likePost(TIMELINE, liked.getId()).execute();

        TimelineActivity timeline = openTimeline();

        TabLayout tabs = timeline.findViewById(R.id.groups_feed_tab_layout);
        assertEquals("Feeds", tabs.getTabAt(0).getText());
        assertEquals("My Feeds", tabs.getTabAt(1).getText());
        assertEquals("Popular Feeds", tabs.getTabAt(2).getText());
        RecyclerView feeds = feed(timeline, 0);
        assertMessages(feeds, "Bob's second", "Bob's first", "Carol's idea");
        assertTrue(texts(row(feeds, 1)).contains("|Bob's first|1 Likes|0 Comments|"));
        assertTrue(texts(row(feeds, 2)).startsWith("Idea|Carol Reyes|"));

        assertMessages(feed(timeline, 1), "Bob's second", "Bob's first");
        tabs.getTabAt(2).select();
        waitUntil(() -> !loading(feed(timeline, 2)));
        assertMessages(feed(timeline, 2), "Bob's first", "Bob's second", "Carol's idea");
    }

    @Test
    public void aCategoryChipShowsOnlyThatCategoryAndAllShowsEveryPost() throws Exception {
        signIn("bob", "bob123");
        post("An idea", "Idea");
        post("A joke", "Fun");
        post("Another idea", "Idea");
        TimelineActivity timeline = openTimeline();
        RecyclerView feeds = feed(timeline, 0);
        android.view.View page = (android.view.View) feeds.getParent().getParent();

        page.findViewById(R.id.idea_chip).performClick();
        waitUntil(() -> !loading(feeds));
        assertMessages(feeds, "Another idea", "An idea");

        page.findViewById(R.id.official_chip).performClick();
        waitUntil(() -> !loading(feeds));
        assertEquals("No feeds to display here|", texts(row(feeds, 0)));

        page.findViewById(R.id.all_chip).performClick();
        waitUntil(() -> !loading(feeds));
        assertMessages(feeds, "Another idea", "A joke", "An idea");
    }

    @Test
    public void pullingDownReloadsTheFeedAndScrollingToTheEndLoadsTheNextPage() throws Exception {
        signIn("bob", "bob123");
        for (int i = 1; i <= 11; i++) post("Post " + i, "General");
        TimelineActivity timeline = openTimeline();
        RecyclerView feeds = feed(timeline, 0);
        assertEquals("a page of 10 and the footer", 11, feeds.getAdapter().getItemCount());

        post("Post 12", "General");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) feeds.getParent();
        pullToRefresh(swipe);
        waitUntil(() -> !swipe.isRefreshing());
        assertTrue(texts(row(feeds, 0)).contains("|Post 12|"));
        assertEquals(11, feeds.getAdapter().getItemCount());

        row(feeds, 9);
        waitUntil(() -> feeds.getAdapter().getItemCount() == 13);
        assertTrue(texts(row(feeds, 11)).contains("|Post 1|"));
    }

    /** The message of each post row in order. */
    static void assertMessages(RecyclerView list, String... messages) {
        java.util.List<String> rows = rows(list);
        assertEquals(rows.toString(), messages.length, rows.size());
        for (int i = 0; i < messages.length; i++) {
            assertTrue(rows + " has " + messages[i] + " at " + i, rows.get(i).contains("|" + messages[i] + "|"));
        }
    }
}
