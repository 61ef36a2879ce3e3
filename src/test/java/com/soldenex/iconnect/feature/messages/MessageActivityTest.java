/*
 * Drives the messages screen through Robolectric. Each test signs a user in, reaches
 * MessageActivity by clicking the dashboard's message button, and relaunches it with the captured
 * intent. It then reads a tab's contact RecyclerView. The first test seeds chat traffic from two
 * ChatPeer sockets before bob signs in, checks the recent contacts' order, last message, unread
 * count and status icon, then opens a conversation and returns to see the unread count cleared.
 * The second test uses the All Contacts tab, filtering through the toolbar SearchView and
 * reloading with pull-to-refresh.
 */
package com.soldenex.iconnect.feature.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MessageActivityTest extends AppTest {

    /** Opens the messages from the dashboard's arc menu, as the app does. */
    private ActivityController<MessageActivity> openMessages() {
        // Under Robolectric the click only records an intent. The shadow hands it back, and the
        // class-name assert checks where the button leads before that same intent builds the real
        // screen.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.id_btn_msg).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MessageActivity.class, next).setup();
    }

    /** The contact list of a tab. */
    private static RecyclerView contacts(MessageActivity activity, String tab) {
        // Tabs are matched by the MESSAGE_CONTACT_TYPE argument each fragment carries, not by
        // position. An unmatched label fails the test with the tab named in the error.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.equals(f.getArguments().getString("MESSAGE_CONTACT_TYPE"))) {
                return f.getView().findViewById(R.id.recycler_view_message_contact);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    @Test
    public void recentContactsShowLastMessageUnreadCountAndStatusAndOpenTheConversation() throws Exception {
        ChatPeer carol = new ChatPeer("carol");
        ChatPeer dave = new ChatPeer("dave");
        // Both peers must be connected before sending. Each messages.size() wait confirms the peer
        // saw its sends, so bob signs in with all three messages already sent.
        waitUntil(() -> carol.connected && dave.connected);
        carol.client.sendMessage("Hi Bob", "", "bob");
        carol.client.sendMessage("Lunch?", "", "bob");
        waitUntil(() -> carol.messages.size() == 2);
        dave.client.sendMessage("Report sent", "", "bob");
        waitUntil(() -> dave.messages.size() == 1);
        signIn("bob", "bob123");

        ActivityController<MessageActivity> messages = openMessages();
        MessageActivity activity = messages.get();
        RecyclerView list = contacts(activity, "Recent Contacts");
        // Rows are read only once the adapter holds three items and a frame has been drawn,
        // because getChildAt sees only laid-out children.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        drawFrames();

        // Dave's single message was sent last, so his row comes first. Carol's row shows her newer
        // text "Lunch?" and the count 2 for her two unread messages.
        View first = list.getChildAt(0);
        assertEquals("Dave Okafor", text(first, R.id.name_text));
        assertEquals("Report sent", text(first, R.id.subtitle_text));
        View second = list.getChildAt(1);
        assertEquals("Carol Reyes", text(second, R.id.name_text));
        assertEquals("Lunch?", text(second, R.id.subtitle_text));
        assertEquals("2", text(second, R.id.count_text));
        ImageView status = second.findViewById(R.id.status_icon);
        // getCreatedFromResId reports which drawable resource the icon was made from, so the busy
        // status is matched by resource id.
        assertEquals(R.drawable.ic_user_busy, shadowOf(status.getDrawable()).getCreatedFromResId());

        second.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DirectMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bob", next.getStringExtra("USER_ID"));
        assertEquals("carol", next.getStringExtra("OTHER_USER_ID"));

        // the conversation loaded: back on the list, which reloads, Carol's messages count as read
        messages.pause().stop();
        // The conversation is built from the intent the click produced, so it opens with the same
        // two ids. An enabled send button marks it as loaded. Destroying it and restarting the
        // list then triggers the list's reload.
        ActivityController<DirectMessageActivity> conversation = Robolectric.buildActivity(DirectMessageActivity.class, next).setup();
        waitUntil(() -> conversation.get().findViewById(R.id.message_send_button).isEnabled());
        conversation.pause().stop().destroy();
        messages.restart().resume();
        // After the reload Carol's row (index 1) hides its count while Dave's (index 0) still
        // shows it, so only the opened conversation counted as read.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && countShown(list, 1) == View.GONE);
        assertEquals(View.VISIBLE, countShown(list, 0));
        carol.client.disconnect();
        dave.client.disconnect();
    }

    @Test
    public void allContactsSearchFromTheToolbarAndReloadOnPull() throws Exception {
        signIn("bob", "bob123");
        MessageActivity activity = openMessages().get();
        TabLayout tabs = activity.findViewById(R.id.sliding_tabs);
        ((View) tabs.getTabAt(1).view).performClick();
        RecyclerView list = contacts(activity, "All Contacts");
        // onResume lists everyone but the caller, and a footer
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        drawFrames();
        SearchView search = (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.search).getActionView();

        // With submit false the filter still runs as the text changes. "car" leaves two items, the
        // match and the footer. The later submitted "da" keeps the count at 2, so the wait also
        // compares the first name.
        search.setQuery("car", false);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        drawFrames();
        assertEquals("Carol Reyes", text(list.getChildAt(0), R.id.name_text));
        search.setQuery("da", true);
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && "Dave Okafor".equals(name(list)));

        // The SwipeRefreshLayout is the list's direct parent. Refreshing drops the filter and
        // brings back all five items.
        pullToRefresh((SwipeRefreshLayout) list.getParent());
        waitUntil(() -> list.getAdapter().getItemCount() == 5);

        drawFrames();
        // The unfiltered list starts with alice, so the intent pairs bob as USER_ID with alice as
        // OTHER_USER_ID.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DirectMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bob", next.getStringExtra("USER_ID"));
        assertEquals("alice", next.getStringExtra("OTHER_USER_ID"));
    }

    /**
     * Both helpers draw frames before reading, because the adapter may have changed since the last
     * layout.
     */
    private static int countShown(RecyclerView list, int row) {
        drawFrames();
        return list.getChildAt(row).findViewById(R.id.count_text).getVisibility();
    }

    private static String name(RecyclerView list) {
        drawFrames();
        return text(list.getChildAt(0), R.id.name_text);
    }
}
