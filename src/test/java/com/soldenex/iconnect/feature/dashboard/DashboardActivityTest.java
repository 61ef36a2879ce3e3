/*
 * Robolectric tests that drive DashboardActivity against the test server that AppTest provides:
 * each test signs in or launches with a token, opens the dashboard and waits for its asynchronous
 * load, then checks views, menus and the activities it starts. Mood tests go through a fixed round
 * trip. openEditor captures the editor start, the test edits the MessageSettings it carries, and
 * returnFromEditor hands them back as the result. The dashboard then restarts itself, so checks
 * continue on the fresh instance, and the server's copy is read back through api(). The media
 * dialog test swaps in LegacyStorageRequest so DownloadManager accepts the app's public download
 * folder.
 */
package com.soldenex.iconnect.feature.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.launch.SplashActivity;
import com.soldenex.iconnect.feature.notifications.NotificationActivity;
import com.soldenex.iconnect.feed.UserMood;
import com.soldenex.iconnect.util.Greeting;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;

public class DashboardActivityTest extends AppTest {

    private static DashboardActivity openDashboard(Intent intent) {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // setup() returns before the page data arrives; a non-empty greeting is the signal that
        // the load finished, so callers can read the other views right away.
        waitUntil(() -> text(dashboard, R.id.greeting_message).length() > 0);
        return dashboard;
    }

    private static List<String> texts(View view, List<String> into) {
        // Walks the tree depth first and adds every TextView's text, including ones nested in
        // rows, to the same list that it returns.
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** Posts a mood as the signed-in user through the app's ApiService, with an uploaded image when given. */
    private UserMood postMood(String message, byte[] image) throws Exception {
        // With no image the parts array is empty, so the mood is created without a file part.
        MultipartBody.Part[] files = image == null ? new MultipartBody.Part[0] : new MultipartBody.Part[]{
                MultipartBody.Part.createFormData("files", "sunset.png", RequestBody.create(MediaType.parse("image/png"), image))};
        // The message is followed by fixed values for the remaining fields; execute() runs the
        // call on the test thread and body() is the created mood.
        return api().createMood(files, text(message), text("Medium"), text("#000000"), text("Default"),
                text(""), text(""), text("")).execute().body();
    }

    private byte[] seedImage() throws Exception {
        // Fetches the bytes that the test server serves at files/bob.png, so uploads in these
        // tests carry a real image.
        try (InputStream in = new URL(server.baseUrl() + "files/bob.png").openStream()) {
            return in.readAllBytes();
        }
    }

    /** Clicks "post" and returns the editor it starts for a result (request 308). */
    private static ShadowActivity.IntentForResult openEditor(DashboardActivity dashboard) {
        dashboard.findViewById(R.id.create_post).performClick();
        ShadowActivity.IntentForResult editor = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(EditorActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(308, editor.requestCode);
        // Robolectric records a start-for-result in the plain started-activity queue as well;
        // draining it here means returnFromEditor's wait sees only the reload and not the editor.
        shadowOf(dashboard).getNextStartedActivity();
        return editor;
    }

    private DashboardActivity returnFromEditor(DashboardActivity dashboard, Intent editorIntent, MessageSettings settings) {
        // The editor answers under the same EDITOR_RETURN_DATA key it was opened with, so the
        // settings object goes back to the dashboard unchanged apart from the test's edits.
        shadowOf(dashboard).receiveResult(editorIntent, Activity.RESULT_OK, new Intent().putExtra("EDITOR_RETURN_DATA", settings));
        // The dashboard handles the result asynchronously and then starts a new copy of itself, so
        // the test waits for that start.
        waitUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent reload = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), reload.getComponent().getClassName());
        // The old instance finishes after starting the reload; the rest of the test works only
        // with the new dashboard built from the reload intent.
        assertTrue(dashboard.isFinishing());
        return openDashboard(reload);
    }

    @Test
    public void theDashboardShowsTheUsersPageAndTheBadgeOpensTheNotifications() throws Exception {
        signIn("bob", "bob123");
        // One notification for bob is what makes the badge read "1" further down.
        server.leaveNotification("bob", "alice", "survey", 5, "New survey", "Alice asks you");
        DashboardActivity dashboard = openDashboard(null);

        assertEquals("Hello, Bob Stone", text(dashboard, R.id.greeting_message));
        // greeting_message holds the personal hello while greeting_name holds the shared Greeting
        // text.
        assertEquals(Greeting.getInstance().getGreeting(), text(dashboard, R.id.greeting_name));
        assertEquals("Bob Stone", text(dashboard, R.id.navigation_header_user_name));
        assertEquals("Software Engineer", text(dashboard, R.id.navigation_header_email));
        assertEquals("Available", text(dashboard, R.id.navigation_header_status));
        // The avatar image loads after the page data, so it needs its own wait.
        waitUntil(() -> ((ImageView) dashboard.findViewById(R.id.navigation_header_avatar)).getDrawable() != null);
        // No mood has been posted yet, so the highlight has no media to show.
        assertEquals(View.GONE, dashboard.findViewById(R.id.highlight_media).getVisibility());
        RecyclerView announcements = dashboard.findViewById(R.id.feed_list);
        // The feed holds three items; only two titles are checked by text.
        assertEquals(3, announcements.getAdapter().getItemCount());
        List<String> shown = texts(announcements, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Welcome") && shown.contains("Town hall"));
        // Office home stays hidden after a normal sign-in; the token launch test shows the
        // opposite case.
        assertFalse(((Toolbar) dashboard.findViewById(R.id.toolbar)).getMenu().findItem(R.id.office_home).isVisible());

        // The badge count comes from a separate request and appears later than the page.
        waitUntil(() -> "1".equals(text(dashboard, R.id.badge_text)));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.badge_text).getVisibility());
        dashboard.findViewById(R.id.badge_icon).performClick();
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void postingAMoodThroughTheEditorShowsIt() throws Exception {
        signIn("bob", "bob123");
        // The editor hands attachments back as file paths, so the seed image is written to a real
        // temp file.
        File picture = File.createTempFile("mood", ".png");
        Files.write(picture.toPath(), seedImage());
        DashboardActivity dashboard = openDashboard(null);

        ShadowActivity.IntentForResult editor = openEditor(dashboard);
        // The dashboard sends its prepared MessageSettings to the editor; the test edits that same
        // object, standing in for the user's typing.
        MessageSettings settings = editor.intent.getParcelableExtra("EDITOR_RETURN_DATA");
        assertEquals("Mood Message", settings.getTitle());
        assertEquals("Post", settings.getSaveLabel());
        settings.setNote("Feeling great");
        settings.getAttachments().add(picture.getPath());
        DashboardActivity reloaded = returnFromEditor(dashboard, editor.intent, settings);

        // Reading the mood back through the API confirms that the server stored it, not just that
        // the screen shows it.
        UserMood mood = api().getDashboard().execute().body().getData().getUserMood();
        assertEquals("Feeling great", mood.getMoodMessage());
        // The uploaded picture is stored by the server under its files/ path.
        assertTrue(mood.getFile(), mood.getFile().startsWith(server.baseUrl() + "files/"));
        assertTrue(text(reloaded, R.id.highlight_text).startsWith("Feeling great"));
        assertEquals(View.VISIBLE, reloaded.findViewById(R.id.highlight_media).getVisibility());
    }

    @Test
    public void editingTheMoodThroughTheEditorUpdatesIt() throws Exception {
        signIn("bob", "bob123");
        // The mood exists before the dashboard opens, so the editor should open in edit mode.
        long id = postMood("Coffee first", null).getId();
        DashboardActivity dashboard = openDashboard(null);
        assertTrue(text(dashboard, R.id.highlight_text).startsWith("Coffee first"));

        ShadowActivity.IntentForResult editor = openEditor(dashboard);
        MessageSettings settings = editor.intent.getParcelableExtra("EDITOR_RETURN_DATA");
        // The editor is prefilled with the current mood's text.
        assertEquals("Coffee first", settings.getNote());
        settings.setNote("Ready now");
        DashboardActivity reloaded = returnFromEditor(dashboard, editor.intent, settings);

        UserMood mood = api().getDashboard().execute().body().getData().getUserMood();
        // The same id shows the existing mood was updated rather than a second one created.
        assertEquals(id, (long) mood.getId());
        assertEquals("Ready now", mood.getMoodMessage());
        assertTrue(text(reloaded, R.id.highlight_text).startsWith("Ready now"));
    }

    @Test
    public void afterATokenLaunchOfficeHomeOpensTheOtherApp() {
        // No signIn here: the splash screen receives user_key and token extras and starts the
        // dashboard itself.
        Intent launch = new Intent().putExtra("user_key", "bob").putExtra("token", "bob123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash screen starts the next activity asynchronously.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        DashboardActivity dashboard = openDashboard(shadowOf(splash).getNextStartedActivity());

        Menu menu = ((Toolbar) dashboard.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.office_home).isVisible());
        // Runs the menu item's handler as a toolbar tap would.
        menu.performIdentifierAction(R.id.office_home, 0);
        Intent other = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, other.getAction());
        assertEquals("com.iwork", other.getComponent().getPackageName());
        assertEquals("com.iwork.SplashActivity", other.getComponent().getClassName());
    }

    /**
     * Robolectric's request takes only the standard public folders from Android Q on, whatever the target; the app
     * targets 25, where (legacy external storage) DownloadManager makes any public folder, as here.
     */
    @Implements(DownloadManager.Request.class)
    public static class LegacyStorageRequest extends ShadowDownloadManager.ShadowRequest {
        /**
         * The Request instance being shadowed; returning it keeps the builder chain working for
         * the caller.
         */
        @RealObject private DownloadManager.Request request;

        @Implementation
        @Override
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
            File folder = Environment.getExternalStoragePublicDirectory(dirType);
            // The folder may not exist in the test file system, so it is created; the test fails
            // if it can neither be found nor made.
            assertTrue(folder.isDirectory() || folder.mkdirs());
            // The destination becomes subPath under that folder, which is what the download test
            // later checks in COLUMN_LOCAL_URI.
            setDestinationFromBase(folder, subPath);
            return request;
        }
    }

    @Test
    @Config(shadows = LegacyStorageRequest.class)
    public void theHighlightOpensTheMediaDialogWhichDownloadsAndCloses() throws Exception {
        signIn("bob", "bob123");
        // Only the file URL is kept; it is what the download must request.
        String url = postMood("Sunset", seedImage()).getFile();
        DashboardActivity dashboard = openDashboard(null);
        dashboard.findViewById(R.id.highlight_media).performClick();
        // Idling the main looper lets the fragment transaction that shows the dialog run.
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment media = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("FULL_SCREEN_MEDIA_DIALOG");
        Dialog dialog = media.getDialog();
        assertTrue(dialog.isShowing());
        // The full-screen image loads asynchronously after the dialog opens.
        waitUntil(() -> ((ImageView) dialog.findViewById(R.id.full_screen_image)).getDrawable() != null);

        dialog.findViewById(R.id.full_screen_image_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The download button first asks for storage permission instead of downloading.
        ShadowActivity.PermissionsRequest asked = shadowOf(dashboard).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Robolectric shows no system permission dialog, so the test grants the permission and
        // delivers the result callback itself.
        shadowOf(dashboard.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // An empty Query returns every download, so a count of one proves exactly one was
        // enqueued.
        Cursor download = ((DownloadManager) dashboard.getSystemService(Context.DOWNLOAD_SERVICE)).query(new DownloadManager.Query());
        assertEquals(1, download.getCount());
        download.moveToFirst();
        assertEquals(url, download.getString(download.getColumnIndex(DownloadManager.COLUMN_URI)));
        // Takes the last path segment, e.g. a URL ending in files/x9.png gives x9.png.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        String saved = download.getString(download.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
        // The file is saved as that name inside an iConnect folder.
        assertTrue(saved, saved.endsWith("/iConnect/" + fileName));

        dialog.findViewById(R.id.full_screen_image_close).performClick();
        // The dialog dismissal is posted, so the looper must run before isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
