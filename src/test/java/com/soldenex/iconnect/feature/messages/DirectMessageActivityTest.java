/*
 * Runs DirectMessageActivity against the server and its chat socket, with a ChatPeer acting as the
 * other user. A Timber tree, planted before each test and removed after it, records every log
 * message. This lets tests wait for the "WebSocket Connected" or "onConnectError" lines as well as
 * for the send button being enabled. The tests cover a two-way conversation and the messaged user
 * id kept in the session while the screen is resumed, a send while the socket is down, an image
 * picked, uploaded, sent and opened full screen, and an image that is too large.
 */
package com.soldenex.iconnect.feature.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.feature.dashboard.media.MediaDialogFragment;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessageActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import timber.log.Timber;

public class DirectMessageActivityTest extends AppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** What the screen logs, among it the socket's events. */
    private final List<String> log = new CopyOnWriteArrayList<>();
    /**
     * Only the message text is kept; priority, tag and throwable are dropped. The list is
     * copy-on-write because waitUntil conditions read it while other threads may be logging.
     */
    private final Timber.Tree recorder = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            log.add(message);
        }
    };

    @Before
    public void plant() {
        Timber.plant(recorder);
    }

    @After
    public void uproot() {
        // Timber's planted trees are global, so removing the recorder here keeps one test's
        // recorder from collecting the next test's logs.
        Timber.uproot(recorder);
    }

    /** Bob's conversation with another user, opened with the extras the contact lists put. */
    private ActivityController<DirectMessageActivity> open(String otherUserId) {
        // The user id is always bob, so each test must sign in as bob before opening the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DirectMessageActivity.class)
                .putExtra("USER_ID", "bob").putExtra("OTHER_USER_ID", otherUserId);
        return Robolectric.buildActivity(DirectMessageActivity.class, intent).setup();
    }

    /** Waits until the screen's history is in and its socket connected. */
    private DirectMessageActivity connected(ActivityController<DirectMessageActivity> screen) {
        DirectMessageActivity activity = screen.get();
        waitUntil(() -> activity.findViewById(R.id.message_send_button).isEnabled() && log.contains("WebSocket Connected"));
        return activity;
    }

    /**
     * The row is a child index, not an adapter position, so only rows already laid out can be
     * read; tests call drawFrames first.
     */
    private static String text(RecyclerView list, int row, int id) {
        return text(list.getChildAt(row), id);
    }

    @Test
    public void aConversationRunsBetweenTheScreenAndTheOtherUser() throws Exception {
        ChatPeer carol = new ChatPeer("carol");
        waitUntil(() -> carol.connected);
        // The peer also gets its own message back. One received message therefore shows the server
        // has it before bob's history is fetched.
        carol.client.sendMessage("Hi Bob", "", "bob");
        waitUntil(() -> carol.messages.size() == 1);
        signIn("bob", "bob123");

        ActivityController<DirectMessageActivity> screen = open("carol");
        DirectMessageActivity activity = connected(screen);
        RecyclerView list = activity.findViewById(R.id.recycler_view_direct_message);
        // The history holds only carol's earlier message.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Carol Reyes", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // While the screen is resumed the session records whom the user is messaging, and pausing
        // clears it, as checked at the end.
        assertEquals("carol", session().getMessagingToUserId());

        EditText input = activity.findViewById(R.id.message_input);
        input.setText("Hello Carol");
        activity.findViewById(R.id.message_send_button).performClick();
        // The input is emptied as soon as send is clicked, before the peer has received anything.
        assertEquals("", input.getText().toString());
        // Carol gets it, and the screen the echo of its own message
        waitUntil(() -> carol.messages.size() == 2 && list.getAdapter().getItemCount() == 2);
        assertEquals("Hello Carol", carol.messages.get(1).getString("message"));
        assertEquals("bob", carol.messages.get(1).getString("fromuserid"));

        carol.client.sendMessage("Fine, thanks", "", "bob");
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // drawFrames lays out the new rows so getChildAt can reach them. The user's own message
        // shows in subtitle_text, while received messages use message_text.
        drawFrames();
        assertEquals("Hi Bob", text(list, 0, R.id.message_text));
        assertEquals("Hello Carol", text(list, 1, R.id.subtitle_text));
        assertEquals("Fine, thanks", text(list, 2, R.id.message_text));

        screen.pause();
        assertEquals("", session().getMessagingToUserId());
        carol.client.disconnect();
    }

    @Test
    public void aMessageTypedWhileTheSocketIsDownStaysInTheInput() throws Exception {
        signIn("bob", "bob123");
        // the REST server answers the chat's upgrade with an error: the socket never opens
        System.setProperty("iconnect.chat.url", server.baseUrl().replace("http", "ws") + "ws/");
        DirectMessageActivity activity = open("carol").get();
        waitUntil(() -> activity.findViewById(R.id.message_send_button).isEnabled()
                && log.stream().anyMatch(m -> m.startsWith("onConnectError")));

        EditText input = activity.findViewById(R.id.message_input);
        input.setText("Hello Carol");
        activity.findViewById(R.id.message_send_button).performClick();

        // The failed send leaves the text in the input, shows the termination snackbar and stores
        // nothing in the conversation.
        assertEquals("Hello Carol", input.getText().toString());
        waitUntil(() -> "Connection terminated by server".equals(snackbarText(activity)));
        assertEquals(0, api().getConversation("carol").execute().body().getMessages().size());
    }

    /** Taps the attachment button and answers the picker it opens (PNG or JPEG, request 200) with this file. */
    private void attach(DirectMessageActivity activity, File file) {
        activity.findViewById(R.id.message_attachment).performClick();
        // The picker must be started for a result with request code 200 and exactly the PNG and
        // JPEG types. The types are sorted first because their order in the extra does not matter.
        // The result then returns the file's URI as data.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, picker.requestCode);
        String[] types = picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES);
        Arrays.sort(types);
        assertArrayEquals(new String[]{"image/jpeg", "image/png"}, types);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void anAttachedImageIsUploadedSentShownAndOpens() throws Exception {
        ChatPeer carol = new ChatPeer("carol");
        waitUntil(() -> carol.connected);
        signIn("bob", "bob123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DirectMessageActivity activity = connected(open("carol"));
        File image = folder.newFile("photo.png");
        byte[] bytes;
        // The resource's bytes are kept so the uploaded file can be compared with them byte for
        // byte.
        try (InputStream in = getClass().getResourceAsStream("/standin/files/carol.png")) {
            bytes = in.readAllBytes();
        }
        Files.write(image.toPath(), bytes);

        attach(activity, image);

        RecyclerView list = activity.findViewById(R.id.recycler_view_direct_message);
        waitUntil(() -> carol.messages.size() == 1 && list.getAdapter().getItemCount() == 1);
        // The "attachments" field holds the uploaded file's URL, which ends with the picked file's
        // name. Fetching that URL must return the same bytes.
        String url = carol.messages.get(0).getString("attachments");
        assertTrue(url, url.endsWith("photo.png"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        drawFrames();
        View card = list.getChildAt(0).findViewById(R.id.bubble_card);
        // An image message shows its bubble card and hides the text subtitle.
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.subtitle_text).getVisibility());

        // Clicking the card adds a MediaDialogFragment under FULL_SCREEN_MEDIA_DIALOG whose
        // MEDIA_URL is the same URL the peer received.
        card.performClick();
        drawFrames();
        MediaDialogFragment media = (MediaDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FULL_SCREEN_MEDIA_DIALOG");
        assertEquals(url, media.getArguments().getString("MEDIA_URL"));
        assertTrue(media.isAdded());
        carol.client.disconnect();
    }

    @Test
    public void anImageOver3MbIsRefused() throws Exception {
        signIn("bob", "bob123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DirectMessageActivity activity = connected(open("carol"));
        File big = folder.newFile("big.png");
        // 3 * 1024 * 1024 + 1024 = 3,146,752 bytes of zeros, which is 1 KB over 3 MiB.
        Files.write(big.toPath(), new byte[3 * 1024 * 1024 + 1024]);

        attach(activity, big);

        // The refusal shows both a toast and a "Cancelled" snackbar, and nothing reaches the
        // conversation.
        assertEquals("Image should be smaller than 3MB", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> "Cancelled".equals(snackbarText(activity)));
        assertEquals(0, api().getConversation("carol").execute().body().getMessages().size());
    }
}
