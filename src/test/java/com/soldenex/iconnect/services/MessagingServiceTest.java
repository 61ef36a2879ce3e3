/*
 * Tests the push-notification service by building the MESSAGING_EVENT intent that FCM delivers,
 * checking that the manifest resolves it to MessagingService, and running the handler
 * synchronously. Results are read from the NotificationManager shadow, and each tap target is read
 * from the intent saved in the notification's PendingIntent. Session flags such as notifications
 * enabled, sound enabled and the user being chatted with decide whether a notification is posted
 * and how. One test also checks the token-refresh service that the manifest declares.
 */
package com.soldenex.iconnect.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.events.rsvp.RSVPNewEventActivity;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedActivity;
import com.soldenex.iconnect.feature.launch.SplashActivity;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessageActivity;
import com.soldenex.iconnect.feature.recognitions.item.RecognitionItemActivity;
import com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailActivity;
import com.soldenex.iconnect.group.list.GroupSummary;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The push service's part: the intent FCM delivers to the services that the manifest declares. */
public class MessagingServiceTest extends AppTest {

    /**
     * Every extra is a string, including typeid. The trailing arguments are key and value pairs,
     * so push("message", 3, "sender_id", "carol") adds sender_id=carol, and a later pair overrides
     * a default such as with_image.
     */
    private static Intent push(String type, long typeId, String... more) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("with_image", "no").putExtra("id", "77").putExtra("type", type)
                .putExtra("typeid", String.valueOf(typeId)).putExtra("title", "Title of " + type)
                .putExtra("message", "Message of " + type);
        for (int i = 0; i < more.length; i += 2) intent.putExtra(more[i], more[i + 1]);
        return intent;
    }

    /** Delivers the push to the service the manifest declares for MESSAGING_EVENT; returns what it posted. */
    private static List<Notification> deliver(Intent push) {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first means the returned list holds only what this push posted, so get(0) is
        // that notification.
        manager.cancelAll();
        ResolveInfo service = app.getPackageManager().resolveService(push, 0);
        // This proves the manifest routes MESSAGING_EVENT to MessagingService, and not only that
        // the class handles the intent.
        assertEquals(MessagingService.class.getName(), service.serviceInfo.name);
        // handleIntent runs the service's handling on the test thread, so every notification is
        // already posted when it returns.
        Robolectric.buildIntentService(MessagingService.class, push).create().handleIntent();
        return shadowOf(manager).getAllNotifications();
    }

    private static Intent tapIntent(Notification notification) {
        // Robolectric keeps the intent wrapped in the PendingIntent, which is what a tap would
        // start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aPushReloadsTheDashboardsBadge() throws Exception {
        signIn("bob", "bob123");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // A greeting means the dashboard's first load has finished, so the badge read next holds
        // the loaded count, 0.
        waitUntil(() -> ((TextView) dashboard.findViewById(R.id.greeting_message)).length() > 0);
        assertEquals("0", ((TextView) dashboard.findViewById(R.id.badge_text)).getText().toString());

        // The server stores an unread notification for Bob, and the push must make the dashboard
        // load the count again.
        server.leaveNotification("bob", "alice", "survey", 5, "New survey", "Alice asks you");
        deliver(push("survey", 5));
        // The badge changes only through that reload, so the check polls until it reads 1.
        waitUntil(() -> "1".equals(((TextView) dashboard.findViewById(R.id.badge_text)).getText().toString()));
    }

    @Test
    public void aPushPostsItsTitleAndMessageWithTheSoundThatTheSettingsAsk() throws Exception {
        Notification shown = deliver(push("survey", 5)).get(0);
        assertEquals("Title of survey", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Message of survey", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Message of survey", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // With sound enabled, which is the session's default here, the system's default
        // notification sound is set.
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, shown.sound);

        session().setNotificationSoundEnabled(false);
        // Turning sound off in the session leaves the notification without any sound.
        assertNull(deliver(push("survey", 5)).get(0).sound);
    }

    @Test
    public void aPushWithAnImageShowsThePictureDownloadedFromItsUrl() {
        // The image URL is served by the test server, so the download can succeed.
        Notification shown = deliver(push("event", 9, "with_image", "yes", "image", server.baseUrl() + "files/bob.png")).get(0);
        // The picture style takes the title and message only once the download succeeded.
        assertEquals("Title of event", shown.extras.getString(Notification.EXTRA_TITLE_BIG));
        // The picture style's summary carries the push message.
        assertEquals("Message of event", shown.extras.getString(Notification.EXTRA_SUMMARY_TEXT));
        assertNotNull(shown.extras.getParcelable(Notification.EXTRA_PICTURE));
    }

    @Test
    public void noneIsPostedWhenNotificationsAreOffOrWhileChattingWithTheSender() {
        session().setNotificationEnabled(false);
        // Turning notifications off suppresses every push.
        assertTrue(deliver(push("survey", 5)).isEmpty());

        session().setNotificationEnabled(true);
        session().setMessagingToUserId("alice");
        // A message from the user who is currently being chatted with posts nothing.
        assertTrue(deliver(push("message", 3, "sender_id", "alice", "receiver_id", "bob")).isEmpty());
        // A message from anyone else is still posted while that chat is open.
        assertEquals(1, deliver(push("message", 3, "sender_id", "carol", "receiver_id", "bob")).size());
    }

    @Test
    public void theTapOpensTheScreenOfTheNotificationsType() {
        Intent event = tapIntent(deliver(push("event", 9)).get(0));
        assertEquals(RSVPNewEventActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("rsvp_event", event.getStringExtra("from"));
        // The event id comes from typeid, as a string.
        assertEquals("9", event.getStringExtra("rsvp_event_id"));

        Intent group = tapIntent(deliver(push("group", 4, "group_visibility", "Public")).get(0));
        assertEquals(GroupFeedActivity.class.getName(), group.getComponent().getClassName());
        // The group summary is built from the push itself: the id comes from typeid, the name from
        // the title, and the visibility from group_visibility.
        GroupSummary summary = (GroupSummary) group.getSerializableExtra("group_model");
        assertEquals(4L, (long) summary.getId());
        assertEquals("Title of group", summary.getGroupname());
        assertEquals("Public", summary.getVisibility());

        Intent message = tapIntent(deliver(push("message", 3, "sender_id", "carol", "receiver_id", "bob")).get(0));
        assertEquals(DirectMessageActivity.class.getName(), message.getComponent().getClassName());
        // USER_ID is the receiver, and OTHER_USER_ID is the sender whose chat opens.
        assertEquals("bob", message.getStringExtra("USER_ID"));
        assertEquals("carol", message.getStringExtra("OTHER_USER_ID"));

        Intent recognition = tapIntent(deliver(push("recognition", 6)).get(0));
        assertEquals(RecognitionItemActivity.class.getName(), recognition.getComponent().getClassName());
        // The recognition id is passed as a long, unlike the string ids of the other types.
        assertEquals(6L, recognition.getLongExtra("RECOGNITION_ID", 0));

        Intent survey = tapIntent(deliver(push("survey", 5)).get(0));
        assertEquals(SurveyDetailActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("5", survey.getStringExtra("SURVEY_ID"));

        Intent other = tapIntent(deliver(push("birthday", 1)).get(0));
        // A type without its own screen, such as birthday, opens the splash screen.
        assertEquals(SplashActivity.class.getName(), other.getComponent().getClassName());
    }

    @Test
    public void twoChatPushesStayTwoNotificationsThatOpenTheirOwnChats() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        deliver(push("message", 3, "sender_id", "carol", "receiver_id", "bob"));
        // The main looper's clock moves on 10 ms between the two pushes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // The second push bypasses deliver(), which would cancel the first notification before it
        // could be counted.
        Robolectric.buildIntentService(MessagingService.class,
                push("message", 4, "sender_id", "dave", "receiver_id", "bob")).create().handleIntent();

        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(2, shown.size());
        Set<String> chats = new HashSet<>();
        // Each notification's tap must open its own sender's chat, so the set must hold both carol
        // and dave.
        for (Notification notification : shown) chats.add(tapIntent(notification).getStringExtra("OTHER_USER_ID"));
        assertEquals(new HashSet<>(Arrays.asList("carol", "dave")), chats);
    }

    @Test
    public void aTokenRefreshRunsTheDeclaredInstanceIdService() {
        Intent refresh = new Intent("com.google.firebase.INSTANCE_ID_EVENT");
        ResolveInfo service = RuntimeEnvironment.getApplication().getPackageManager().resolveService(refresh, 0);
        // The manifest must route INSTANCE_ID_EVENT to MessageInstanceId.
        assertEquals(MessageInstanceId.class.getName(), service.serviceInfo.name);
        // It fetches the token and hands it to sendTokenToServer, which does nothing yet.
        Robolectric.buildIntentService(MessageInstanceId.class, refresh).create().handleIntent();
    }
}
