/*
 * Checks the notification settings screen: opened from the dashboard drawer, it loads both
 * switches from the API, saves a change, mirrors it into the session flags and shows the saved
 * state when opened again.
 */
package com.soldenex.iconnect.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Switch;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.api.model.settings.NotificationSettings;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsActivityTest extends AppTest {

    @Test
    public void theDrawerOpensSettingsWhichShowAndSaveBothSwitches() throws Exception {
        signIn("bob", "bob123");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The drawer's "Settings" row (position 11).
        Intent next = openFromDrawer(dashboard, 11);
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        Switch all = settings.findViewById(R.id.switch_first);
        Switch sound = settings.findViewById(R.id.switch_second);
        // The stand-in starts every user with both on ("Y").
        waitUntil(() -> all.isChecked() && sound.isChecked());

        // Only the sound switch is turned off, so the save must send "Y" for all notifications and
        // "N" for sound, and the session must keep notifications on with sound off.
        sound.setChecked(false);
        settings.findViewById(R.id.settings_update_button).performClick();
        waitUntil(() -> "Settings Updated".equals(snackbarText(settings)));
        NotificationSettings saved = api().getSettings().execute().body();
        assertEquals("Y", saved.getReceiveAllNotifications());
        assertEquals("N", saved.getNotificationsSound());
        assertTrue(session().isNotificationEnabled());
        assertFalse(session().isNotificationSoundEnabled());

        // Shown again, the screen loads what was saved, each value into its own switch.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        // The same intent builds a fresh activity, so these switch states come from the server and
        // not from the first screen's views.
        waitUntil(() -> ((Switch) again.findViewById(R.id.switch_first)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.switch_second)).isChecked());
    }
}
