/*
 * Exercises the two ways SplashActivity logs in. The first is a user id and password typed into
 * its fields. The second is a launch intent carrying user_key and token, optionally with taskId
 * and givenTo, which route to the skills selector instead of the dashboard. Each test judges the
 * outcome from the next started activity or service, the snackbar text, and the stored session().
 * Other tests cover refused or empty input, a stored session that skips the login, and the FCM
 * token renewed by UpdateFCMToken being the one that reaches the server with the login.
 */
package com.soldenex.iconnect.feature.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.firebase.iid.FirebaseInstanceId;
import com.indosat.digioffice.iconnect.R;

import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesSelectorActivity;
import com.soldenex.iconnect.services.UpdateFCMToken;
import com.soldenex.iconnect.util.IntentKeys;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTest {

    /**
     * Builds the screen without an intent and fills both fields without submitting them. Each test
     * then chooses how to send: the button or the keyboard's Done action.
     */
    private SplashActivity typeCredentials(String userId, String password) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((EditText) splash.findViewById(R.id.login_user_id)).setText(userId);
        ((EditText) splash.findViewById(R.id.login_user_password)).setText(password);
        return splash;
    }

    /**
     * taskId and givenTo are added together, and only when taskId is non-null. Without them the
     * launch is a plain token login.
     */
    private SplashActivity tokenLaunch(String userKey, String token, String taskId, String givenTo) {
        Intent launch = new Intent().putExtra("user_key", userKey).putExtra("token", token);
        if (taskId != null) launch.putExtra("taskId", taskId).putExtra("givenTo", givenTo);
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    private static Intent nextStarted(SplashActivity splash) {
        // The intent is only peeked at first, so it stays queued until it exists, and is then
        // taken off the queue. The login answers later, so an immediate getNextStartedActivity
        // could return null.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void credentialLoginStoresTheSessionAndOpensTheDashboard() throws Exception {
        SplashActivity splash = typeCredentials("bob", "bob123");
        // The start time is taken before the click. The assertion below therefore requires at
        // least three seconds between the click and the moment the next screen is found started.
        long start = System.nanoTime();
        splash.findViewById(R.id.login_button).performClick();

        Intent next = nextStarted(splash);
        assertTrue("the splash stays for 3 s", System.nanoTime() - start >= 3_000_000_000L);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Token bob", session().getUserToken());
        assertEquals("Bob Stone", session().getUserName());
        // The stored image URL is the server's base URL followed by the file path.
        assertEquals(server.baseUrl() + "files/bob.png", session().getUserImageUrl());
        assertEquals("Software Engineer", session().getUserDesignation());
        assertFalse(session().isAdmin());
        assertEquals("Available", session().getOnlineStatus());
        assertFalse(session().isDigiOfficeLaunch());
        // The next call carries the stored token: the stand-in answers only a known one.
        assertEquals("Bob Stone", api().getDashboard().execute().body().getData().getUser().getName());
    }

    @Test
    public void wrongPasswordSentWithTheKeyboardsDoneIsRefused() {
        SplashActivity splash = typeCredentials("bob", "nope");
        ((EditText) splash.findViewById(R.id.login_user_password)).onEditorAction(EditorInfo.IME_ACTION_DONE);

        // Submitting with IME_ACTION_DONE must reach the server just as the button does. A refusal
        // leaves the stored token empty and starts no activity.
        waitUntil(() -> "Invalid username or password".equals(snackbarText(splash)));
        assertEquals("", session().getUserToken());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreNotSent() {
        // Only the password is empty, and that alone must keep the request from being sent.
        SplashActivity splash = typeCredentials("bob", "");
        splash.findViewById(R.id.login_button).performClick();

        waitUntil(() -> "Please enter valid details".equals(snackbarText(splash)));
        assertEquals("", session().getUserToken());
    }

    @Test
    public void tokenLaunchLogsInAndOpensTheDashboard() {
        // A token launch without a task goes to the dashboard. It stores this user's status and
        // sets the launch flag, which the credential login leaves false.
        SplashActivity splash = tokenLaunch("carol", "carol123", null, null);

        Intent next = nextStarted(splash);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Token carol", session().getUserToken());
        assertEquals("Busy", session().getOnlineStatus());
        assertTrue(session().isDigiOfficeLaunch());
    }

    @Test
    public void tokenLaunchWithATaskOpensTheSkillsSelectorForTheRecipient() {
        SplashActivity splash = tokenLaunch("carol", "carol123", "task-7", "dave");

        Intent next = nextStarted(splash);
        assertEquals(SkillsOrValuesSelectorActivity.class.getName(), next.getComponent().getClassName());
        // The single Recipient carries givenTo as its id and the taskId in its address field.
        ArrayList<Recipient> recipients = next.getParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA);
        assertEquals(1, recipients.size());
        assertEquals("dave", recipients.get(0).getId());
        assertEquals("task-7", recipients.get(0).getAddress());
    }

    @Test
    public void emptyTokenIsNotSent() {
        SplashActivity splash = tokenLaunch("carol", "", null, null);

        waitUntil(() -> "Invalid Credentials!".equals(snackbarText(splash)));
        assertEquals("", session().getUserToken());
        // No service at all must be started when the token is empty.
        assertNull(shadowOf(splash).getNextStartedService());
    }

    @Test
    public void storedSessionGoesStraightToTheDashboard() throws Exception {
        signIn("dave", "dave123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // With a session already stored, the dashboard is started during setup itself, without
        // waiting, and the splash finishes.
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theSplashRenewsTheFcmTokenThatTheLoginCarries() {
        String old = FirebaseInstanceId.getInstance().getToken();
        SplashActivity splash = typeCredentials("erin", "erin123");
        // The token service is started as soon as the splash is created, before any click. Running
        // its handleIntent directly renews the Firebase token, which must then differ from the old
        // one.
        Intent update = shadowOf(splash).getNextStartedService();
        assertEquals(UpdateFCMToken.class.getName(), update.getComponent().getClassName());
        Robolectric.buildIntentService(UpdateFCMToken.class, update).create().handleIntent();
        String renewed = FirebaseInstanceId.getInstance().getToken();
        assertNotEquals(old, renewed);

        splash.findViewById(R.id.login_button).performClick();
        nextStarted(splash);
        // The server has recorded the renewed token for erin, so the login sent the token that was
        // current at click time.
        assertEquals(renewed, server.fcmTokenOf("erin"));
    }
}
