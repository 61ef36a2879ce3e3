package com.soldenex.iconnect.feature.group;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedActivity;
import com.soldenex.iconnect.group.GroupDetails;
import com.soldenex.iconnect.group.GroupMember;
import com.soldenex.iconnect.group.detail.GroupDetail;
import com.soldenex.iconnect.group.list.GroupSummary;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the group tests share: groups and posts made through the app's ApiService, and reading the screens' lists.
 */
public abstract class GroupTestBase extends AppTest {

    /**
     * Creates a group as the signed-in user (its owner) with a seed photo as its image and the members' ids, through
     * the app's ApiService.
     */
    protected GroupDetail group(String name, String visibility, String... members) throws Exception {
        GroupDetails details = new GroupDetails();
        details.setGroupName(name);
        details.setAbout("About " + name);
        details.setVisibility(visibility);
        try (InputStream in = getClass().getResourceAsStream("/standin/files/outing-2.png")) {
            details.setTheme("data:image/png;base64," + Base64.getEncoder().encodeToString(in.readAllBytes()));
        }
        details.setIsActive(true);
        List<GroupMember> list = new ArrayList<>();
        for (String id : members) {
            GroupMember m = new GroupMember();
            m.setUserId(id);
            list.add(m);
        }
        details.setMembers(list);
        return api().createGroup(details).execute().body();
    }

    /** The group's feed as the list's feed button opens it (with the group as the list has it), its pages loaded. */
    protected GroupFeedActivity openFeed(long groupId) throws Exception {
        GroupSummary group = null;
        for (String visibility : new String[]{"Public", "Restricted", "Private"}) {
            for (GroupSummary g : api().searchGroupsList(visibility, 1, "").execute().body().getData()) {
                if (g.getId() == groupId) group = g;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupFeedActivity.class).putExtra("group_model", group);
        GroupFeedActivity feed = Robolectric.buildActivity(GroupFeedActivity.class, intent).setup().get();
        settle();
        return feed;
    }

    /** The list of the feed's tab: recent (type 1, the first tab) or popular (type 0). */
    protected static RecyclerView feed(GroupFeedActivity activity, int type) {
        return list(activity, "type", type, R.id.group_feed_recycler_view);
    }

    /** The list of the pager's fragment whose argument under key is value, once it has a view. */
    protected static RecyclerView list(FragmentActivity activity, String key, Object value, int listId) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && value.equals(f.getArguments().get(key)) && f.getView() != null) {
                return f.getView().findViewById(listId);
            }
        }
        return null;
    }

    /** The row at a position, scrolled into view (again, when the list changes meanwhile). */
    protected static View row(RecyclerView list, int position) {
        waitUntil(() -> {
            if (list.findViewHolderForAdapterPosition(position) != null) return true;
            list.scrollToPosition(position);
            return false;
        });
        return bound(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The texts of every row of a list that doesn't page, laid out at full length (as a longer screen would show it). */
    protected static List<String> allRows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) rows.add(texts(bound(list.getLayoutManager().findViewByPosition(i))));
        return rows;
    }

    /** The texts of the list's rows but the last (the footer), one string a row. */
    protected static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount() - 1; i++) rows.add(texts(row(list, i)));
        return rows;
    }

    /** The texts of a view's visible TextViews, each followed by "|". */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }
}
