/*
 * Drives the groups list screen under Robolectric against the server that the api() calls reach.
 * Each test signs in as one user to create groups through group() and then signs in as another
 * user who opens GroupsListActivity. It then reads the rows of each visibility tab, finding each
 * tab by its fragment's "type" argument. names() scrolls a tab until its item count stops growing,
 * so every page is loaded before the names are compared. The tests cover which groups each tab
 * lists and in what order, which row buttons start the edit and feed screens, search text that
 * survives paging, pull to refresh, and a failed fetch.
 */
package com.soldenex.iconnect.feature.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.group.group_edit.GroupEditActivity;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedActivity;
import com.soldenex.iconnect.feature.group.group_list.GroupsListActivity;
import com.soldenex.iconnect.group.detail.GroupDetail;
import com.soldenex.iconnect.group.list.GroupSummary;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GroupsListActivityTest extends GroupTestBase {

    /** The list of the tab that sends this visibility ("Public", "Restricted", "Private"). */
    static RecyclerView tab(GroupsListActivity groups, String visibility) {
        // The fragment is matched by the visibility value that the query sends, not by the tab's
        // label: the second tab reads "Closed" but is found with "Restricted". This returns null
        // until that tab's fragment has a view, so callers select the tab and settle first.
        return list(groups, "type", visibility, R.id.fragment_group_recycler_view);
    }

    /** The group names of a tab, scrolled to its end until no page is left to load. */
    List<String> names(RecyclerView list) throws Exception {
        // Each pass scrolls to the current last row, which can make the list ask for its next
        // page, and then settles. A pass that ends with the count it started with added nothing,
        // so the loop stops. For example, a count that grows from 11 to 14 on the first pass and
        // stays at 14 on the second ends after two passes.
        int shown;
        do {
            shown = list.getAdapter().getItemCount();
            row(list, shown - 1);
            settle();
        } while (list.getAdapter().getItemCount() != shown);
        // rows() drops the last item, so the footer is not among the names.
        return rows(list);
    }

    @Test
    public void theDrawersGroupsOpenTheTabsWhichListTheGroupsOfEachVisibility() throws Exception {
        // carol creates and owns every group, and bob is added to only one Restricted group and
        // one Private group. Because bob opens the screen afterwards, each tab shows what a
        // non-owner sees.
        signIn("carol", "carol123");
        group("Runners", "Public");
        group("Designers", "Restricted", "bob");
        group("Planners", "Restricted");
        group("Secret", "Private");
        group("Inner circle", "Private", "bob");
        signIn("bob", "bob123");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The intent that the drawer item starts is first checked to target GroupsListActivity. It
        // is then reused to build the screen, so the screen gets whatever extras the drawer put.
        Intent intent = openFromDrawer(dashboard, 7);
        assertEquals(GroupsListActivity.class.getName(), intent.getComponent().getClassName());

        GroupsListActivity groups = Robolectric.buildActivity(GroupsListActivity.class, intent).setup().get();
        settle();
        TabLayout tabs = groups.findViewById(R.id.groups_tab_layout);
        assertEquals(Arrays.asList("Public", "Closed", "Private"), Arrays.asList(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));
        // The timeline's parent group (id 2) is public but left out.
        assertEquals(Arrays.asList("Runners|", "Public|"), names(tab(groups, "Public")));
        // Selecting the tab and settling gives its fragment a view, without which tab() returns
        // null.
        tabs.getTabAt(1).select();
        settle();
        // Both Restricted groups appear, newest first, including Planners, which bob is not a
        // member of.
        assertEquals(Arrays.asList("Planners|", "Designers|"), names(tab(groups, "Restricted")));
        tabs.getTabAt(2).select();
        settle();
        // Unlike the Restricted tab, the Private tab leaves out the Private group bob isn't in.
        assertEquals(Arrays.asList("Inner circle|"), names(tab(groups, "Private")));
    }

    @Test
    public void aGroupOpensOnlyWhenPublicOrTheUsersOwn() throws Exception {
        signIn("carol", "carol123");
        GroupDetail runners = group("Runners", "Public");
        group("Planners", "Restricted");
        GroupDetail designers = group("Designers", "Restricted", "bob");
        signIn("bob", "bob123");
        GroupsListActivity groups = Robolectric.buildActivity(GroupsListActivity.class).setup().get();
        settle();

        // In the Public tab, row 0 is Runners. Its info button starts GroupEditActivity with the
        // group's id and name as extras.
        row(tab(groups, "Public"), 0).findViewById(R.id.item_group_info).performClick();
        Intent info = shadowOf(groups).getNextStartedActivity();
        assertEquals(GroupEditActivity.class.getName(), info.getComponent().getClassName());
        assertEquals((long) runners.getId(), info.getLongExtra("groupId", -1));
        assertEquals("Runners", info.getStringExtra("GROUP_NAME"));
        // The feed button passes the whole GroupSummary under "group_model", and its id must match
        // the created group.
        row(tab(groups, "Public"), 0).findViewById(R.id.item_group_feed).performClick();
        Intent feed = shadowOf(groups).getNextStartedActivity();
        assertEquals(GroupFeedActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(runners.getId(), ((GroupSummary) feed.getSerializableExtra("group_model")).getId());

        ((TabLayout) groups.findViewById(R.id.groups_tab_layout)).getTabAt(1).select();
        settle();
        // Groups are listed newest first, so row 0 is Designers, where bob is a member, and row 1
        // is Planners, where he isn't.
        RecyclerView closed = tab(groups, "Restricted");
        row(closed, 0).findViewById(R.id.item_group_feed).performClick();
        assertEquals(designers.getId(), ((GroupSummary) shadowOf(groups).getNextStartedActivity()
                .getSerializableExtra("group_model")).getId());
        // For a Restricted group the user isn't in, the info button only shows "Not Allowed", and
        // the feed button starts nothing either.
        row(closed, 1).findViewById(R.id.item_group_info).performClick();
        waitUntil(() -> "Not Allowed".equals(snackbarText(groups)));
        assertNull(shadowOf(groups).getNextStartedActivity());
        row(closed, 1).findViewById(R.id.item_group_feed).performClick();
        assertNull(shadowOf(groups).getNextStartedActivity());
    }

    @Test
    public void theSearchKeepsItsTextOnLaterPagesAndAPullShowsEveryGroupAgain() throws Exception {
        signIn("carol", "carol123");
        // Eleven clubs and Runners are created in this order. Together with the existing Public
        // group, the tab lists 13 names, newest first.
        for (int i = 1; i <= 11; i++) group("Club " + i, "Public");
        group("Runners", "Public");
        signIn("bob", "bob123");
        GroupsListActivity groups = Robolectric.buildActivity(GroupsListActivity.class).setup().get();
        settle();
        RecyclerView list = tab(groups, "Public");
        assertEquals(Arrays.asList("Runners|", "Club 11|", "Club 10|", "Club 9|", "Club 8|", "Club 7|", "Club 6|", "Club 5|",
                "Club 4|", "Club 3|", "Club 2|", "Club 1|", "Public|"), names(list));

        Toolbar toolbar = groups.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery("Club 1", true);
        // The query "Club 1" matches Club 1, Club 10 and Club 11 as substrings. names() scrolls to
        // the end, so any further page is requested while the search is active; a page sent
        // without the query would add other groups and break the assertion.
        settle();
        assertEquals(Arrays.asList("Club 11|", "Club 10|", "Club 1|"), names(list));

        signIn("carol", "carol123");
        group("Walkers", "Public");
        signIn("bob", "bob123");
        // The list's grandparent is taken to be the SwipeRefreshLayout that holds it.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent().getParent();
        pullToRefresh(swipe);
        settle();
        assertEquals(false, swipe.isRefreshing());
        // There are 14 names: the 13 earlier ones plus Walkers, which was created after the
        // search. The pull therefore reloaded from the server and dropped the search filter, with
        // the newest group first.
        assertEquals(14, names(list).size());
        assertEquals("Walkers|", rows(list).get(0));
    }

    @Test
    public void aFailedFetchEndsItsSpinnerAndASearchTypedDuringAFetchIsSentAfterIt() throws Exception {
        signIn("bob", "bob123");
        // The server is down before the screen is built, so its first fetch and the pull both
        // fail.
        serverDown();
        GroupsListActivity groups = Robolectric.buildActivity(GroupsListActivity.class).setup().get();
        settle();
        RecyclerView list = tab(groups, "Public");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent().getParent();
        pullToRefresh(swipe);
        settle();
        // After a failed fetch, both the swipe spinner and the content progress bar must be off.
        assertEquals(false, swipe.isRefreshing());
        assertEquals(View.GONE, ((View) list.getParent()).findViewById(R.id.content_loading_progress_bar).getVisibility());

        serverBack("bob", "bob123");
        signIn("carol", "carol123");
        group("Runners", "Public");
        signIn("bob", "bob123");
        pullToRefresh(swipe);
        settle();
        // rows() is used without paging because only two groups exist.
        assertEquals(Arrays.asList("Runners|", "Public|"), rows(list));

        // The pull is not settled before the search is typed, so the query arrives while that
        // fetch is running. The single "Runners" row shows the query was sent after the fetch and
        // not lost to the pull's unfiltered result.
        pullToRefresh(swipe);
        Toolbar toolbar = groups.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery("Run", true);
        settle();
        assertEquals(Arrays.asList("Runners|"), rows(list));
    }
}
