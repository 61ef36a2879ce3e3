/*
 * Tests the recognition detail screen as a push notification opens it. One user creates a
 * recognition for two others through the API. The test then signs in as a recipient, takes the
 * newest notification and builds the screen from the intent NotificationRouter makes for its type
 * and typeid. After the sender, values and recipients are checked, one reply is sent and verified
 * as a comment on the recognition's timeline post. Reopening the notification then shows the reply
 * button hidden and the item marked Replied.
 */
package com.soldenex.iconnect.feature.recognitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.recognitions.item.RecognitionItemActivity;
import com.soldenex.iconnect.model.post.Post;
import com.soldenex.iconnect.notifications.Notification2;
import com.soldenex.iconnect.services.NotificationRouter;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RecognitionItemActivityTest extends RecognitionTestBase {

    /** The screen as the push router opens it for the signed-in user's latest notification, once loaded. */
    private RecognitionItemActivity openLatestNotification() throws Exception {
        // The first item of page 1 is taken as the notification the recognition just created.
        Notification2 note = api().getNotifications(1).execute().body().getData().get(0);
        // The map carries only strings, so the numeric typeid is converted with String.valueOf.
        Intent intent = NotificationRouter.createIntent(RuntimeEnvironment.getApplication(),
                Map.of("type", note.getType(), "typeid", String.valueOf(note.getTypeId())));
        RecognitionItemActivity item = Robolectric.buildActivity(RecognitionItemActivity.class, intent).setup().get();
        waitUntil(() -> texts(item.findViewById(android.R.id.content)).contains("Alice Hart"));
        return item;
    }

    @Test
    public void aRecognitionShowsItsSenderValuesAndPeopleAndTakesOneReply() throws Exception {
        signIn("alice", "alice123");
        // Two toid parts in one multipart request address two recipients.
        MultipartBody.Part[] to = {MultipartBody.Part.createFormData("toid", "bob"), MultipartBody.Part.createFormData("toid", "carol")};
        // Values go as one comma-joined string, and the attachment array is empty.
        assertEquals(200, api().createRecognition(to, text(""), text("Integrity,Respect"), new MultipartBody.Part[0],
                text("Great quarter"), text("Medium"), text("#000000"), text("Default")).execute().code());
        // Switching to a recipient makes their notification list the one read below.
        signIn("bob", "bob123");

        RecognitionItemActivity item = openLatestNotification();
        // The sender's designation is shown alongside the sender's name.
        assertTrue(texts(item.findViewById(android.R.id.content)).contains("HR Manager"));
        assertEquals(List.of("Integrity", "Respect"), rows(item.findViewById(R.id.recycler_view_skills_or_values)));
        assertEquals(List.of("Bob Stone", "Carol Reyes"), rows(item.findViewById(R.id.recycler_view_users)));
        ((EditText) item.findViewById(R.id.recognition_reply_input)).setText("Thank you!");
        item.findViewById(R.id.btn_reply).performClick();

        // peekNextStartedActivity does not consume the intent, so the next line can still take it.
        waitUntil(() -> shadowOf(item).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(item).getNextStartedActivity().getComponent().getClassName());
        // The newest Recognition post is taken to be this recognition's; its long id is narrowed
        // to the int that getAllComments takes.
        long postId = api().getTimelineFeeds(2, "Recognition", 1).execute().body().getData().get(0).getId();
        List<Post> replies = api().getAllComments(2, (int) postId, 1).execute().body().getData();
        // Exactly one comment, so one tap posted one reply.
        assertEquals(1, replies.size());
        assertEquals("Thank you!", replies.get(0).getComment());
        assertEquals("Bob Stone", replies.get(0).getName());

        // Reopened from the same notification after the reply.
        RecognitionItemActivity again = openLatestNotification();
        assertFalse(again.findViewById(R.id.btn_reply).isShown());
        assertTrue(texts(again.findViewById(android.R.id.content)).contains("Replied"));
    }
}
