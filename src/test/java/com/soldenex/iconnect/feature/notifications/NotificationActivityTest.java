/*
 * Exercises the notifications screen against the test server. messagesFromBobToAlice sends chat
 * messages from a bob ChatPeer, which leaves alice message notifications; the tests then sign in
 * as alice. They cover the dashboard badge and tapping a notification, paging across a lifecycle
 * return and pull-to-refresh, routing each notification type to its screen, and a failed pull
 * stopping both spinners. The routing test attaches a java.util.logging handler to the OkHttp
 * logger to capture request lines, and removes it in finally so later tests do not collect into
 * it.
 */
package com.soldenex.iconnect.feature.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.events.rsvp.RSVPNewEventActivity;
import com.soldenex.iconnect.feature.launch.SplashActivity;
import com.soldenex.iconnect.feature.messages.ChatPeer;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessageActivity;
import com.soldenex.iconnect.feature.recognitions.item.RecognitionItemActivity;
import com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailActivity;
import com.soldenex.iconnect.notifications.NotificationList;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NotificationActivityTest extends AppTest {

    /** Bob sends Alice messages over the chat socket: each leaves her a "message" notification. */
    private static void messagesFromBobToAlice(int count) {
        ChatPeer bob = new ChatPeer("bob");
        waitUntil(() -> bob.connected);
        for (int i = 1; i <= count; i++) assertTrue(bob.client.sendMessage("Hello " + i, "", "alice"));
        waitUntil(() -> bob.messages.size() == count);
        bob.client.disconnect();
    }

    /**
     * Returns null when the badge is absent or hidden, so the waits match "2" or "1" only while a
     * count is actually shown.
     */
    private static String badge(DashboardActivity dashboard) {
        TextView badge = dashboard.findViewById(R.id.badge_text);
        return badge == null || badge.getVisibility() != View.VISIBLE ? null : badge.getText().toString();
    }

    @Test
    public void theBadgeOpensTheNotificationsWhereATapMarksOneSeenAndOpensItsChat() throws Exception {
        signIn("alice", "alice123");
        messagesFromBobToAlice(2);
        ActivityController<DashboardActivity> home = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = home.get();
        // Two messages leave two unseen notifications, so the badge reads "2". After one is tapped
        // and the dashboard is cycled back to resume, it reads "1".
        waitUntil(() -> "2".equals(badge(dashboard)));
        dashboard.findViewById(R.id.badge_icon).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());

        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_notifications);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        // The chat does not start during the click itself. peekNextStartedActivity waits without
        // consuming the intent, and getNextStartedActivity then takes it.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(DirectMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("alice", chat.getStringExtra("USER_ID"));
        assertEquals("bob", chat.getStringExtra("OTHER_USER_ID"));

        // Back on the dashboard, the badge counts one less.
        home.pause().stop().restart().start().resume();
        waitUntil(() -> "1".equals(badge(dashboard)));
    }

    @Test
    public void everyPageShowsOnceAfterReturningToTheScreenAndAfterPullToRefresh() throws Exception {
        signIn("alice", "alice123");
        // Twelve notifications are more than the first load shows. The first wait accepts at least
        // ten rows with the progress bar hidden.
        messagesFromBobToAlice(12);
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class).setup();
        NotificationActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_notifications);
        View progress = screen.findViewById(R.id.content_loading_progress_bar);
        waitUntil(() -> list.getAdapter().getItemCount() >= 10 && progress.getVisibility() == View.GONE);
        int shown = list.getAdapter().getItemCount();

        // Cycling the screen back to resume must neither drop rows nor append a second copy, so
        // the count matches the one recorded before.
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals(shown, list.getAdapter().getItemCount());
        // Scrolling pulls in the remaining pages until all twelve rows are present.
        scrollUntil(list, 12);
        // The end of the last page asks once more (and gets nothing); a pull during a load is dropped.
        waitUntil(() -> progress.getVisibility() == View.GONE);

        messagesFromBobToAlice(1);
        // What the pull-to-refresh gesture calls.
        screen.onRefresh();
        scrollUntil(list, 13);
        waitUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void aTapOpensTheScreenOfItsTypeAndAGroupAsksForTheGroupFirst() throws Exception {
        // The handler's publish may be called from OkHttp's threads, hence the copy-on-write list.
        List<String> requests = new CopyOnWriteArrayList<>();
        Handler log = new Handler() {
            @Override
            public void publish(LogRecord record) {
                requests.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger.getLogger("okhttp3.OkHttpClient").addHandler(log);
        try {
            signIn("alice", "alice123");
            NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
            RecyclerView list = screen.findViewById(R.id.recycler_view_notifications);
            // Waiting for the screen's own load to finish keeps it from replacing the list that is
            // set by hand below.
            waitUntil(() -> screen.findViewById(R.id.content_loading_progress_bar).getVisibility() == View.GONE);
            // Seen notifications of the types that other areas' actions leave (Store.notify's JSON).
            String[] types = {"recognition", "survey", "event", "birthday", "group"};
            // Ids run 1 to 5 and typeid is 7 + i, so recognition, survey, event and birthday get
            // 7, 8, 9 and 10, and the group gets 999. The recognition id is later read as a long,
            // 7, while survey 8 and event 9 arrive as strings.
            StringBuilder json = new StringBuilder("{\"data\": [");
            for (int i = 0; i < types.length; i++) {
                json.append(i == 0 ? "" : ",").append("{\"id\": ").append(i + 1).append(", \"type\": \"").append(types[i])
                        .append("\", \"typeid\": ").append(i == 4 ? 999 : 7 + i)
                        .append(", \"title\": \"t\", \"message\": \"m\", \"seen\": true, \"sender_id\": \"bob\", \"receiver_id\": \"alice\"}");
            }
            // Passing the parsed list straight to showNotifications skips the network, so rows 0
            // to 4 follow the types array in order.
            screen.showNotifications(new Gson().fromJson(json.append("]}").toString(), NotificationList.class));

            row(list, 0).performClick();
            Intent recognition = shadowOf(screen).getNextStartedActivity();
            assertEquals(RecognitionItemActivity.class.getName(), recognition.getComponent().getClassName());
            assertEquals(7L, recognition.getLongExtra("RECOGNITION_ID", 0));
            row(list, 1).performClick();
            Intent survey = shadowOf(screen).getNextStartedActivity();
            assertEquals(SurveyDetailActivity.class.getName(), survey.getComponent().getClassName());
            assertEquals("8", survey.getStringExtra("SURVEY_ID"));
            row(list, 2).performClick();
            Intent event = shadowOf(screen).getNextStartedActivity();
            assertEquals(RSVPNewEventActivity.class.getName(), event.getComponent().getClassName());
            assertEquals("9", event.getStringExtra("rsvp_event_id"));
            row(list, 3).performClick();
            // The birthday row opens SplashActivity; no extra is checked for it.
            assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

            // A group is fetched (GET /api/group/{typeId}) before GroupFeedActivity opens; there is no group 999.
            row(list, 4).performClick();
            // Group 999 does not exist, so the fetch shows "404" in a snackbar. The captured log
            // line proves the GET was made, and no activity is started.
            waitUntil(() -> "404".equals(snackbarText(screen)));
            assertTrue(requests.stream().anyMatch(r -> r.startsWith("--> GET ") && r.endsWith("/api/group/999")));
            assertNull(shadowOf(screen).getNextStartedActivity());
        } finally {
            Logger.getLogger("okhttp3.OkHttpClient").removeHandler(log);
        }
    }

    @Test
    public void aFailedPullEndsTheSpinnerAndTheProgressBar() throws Exception {
        signIn("alice", "alice123");
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // The swipe layout sits two parents above the list. The helper receives it together with
        // the progress bar so both can be checked after the failed pull.
        View swipe = (View) screen.findViewById(R.id.recycler_view_notifications).getParent().getParent();
        assertAFailedPullEnds(swipe, screen.findViewById(R.id.content_loading_progress_bar));
    }
}
