package com.soldenex.iconnect.feature.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.indosat.digioffice.iconnect.R;

import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTest {

    private SplashActivity typeCredentials(String userId, String password) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((EditText) splash.findViewById(R.id.login_user_id)).setText(userId);
        ((EditText) splash.findViewById(R.id.login_user_password)).setText(password);
        splash.findViewById(R.id.login_button).performClick();
        return splash;
    }

    @Test
    public void credentialLoginStoresTheSessionAndOpensTheDashboard() throws Exception {
        SplashActivity splash = typeCredentials("bob", "bob123");

        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Token bob", session().getUserToken());
        assertEquals("Bob Stone", session().getUserName());
        assertEquals("Available", session().getOnlineStatus());
        // The next call carries the stored token: the stand-in answers only a known one.
        assertEquals("Bob Stone", api().getDashboard().execute().body().getData().getUser().getName());
    }

    @Test
    public void wrongPasswordIsRefused() {
        SplashActivity splash = typeCredentials("bob", "nope");

        waitUntil(() -> "Invalid username or password".equals(snackbarText(splash)));
        assertEquals("", session().getUserToken());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
