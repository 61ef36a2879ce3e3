/*
 * Checks which tabs the events screen shows for two signed-in users, reaching it from the
 * dashboard either through the events button or through the drawer's row; tabs joins the titles
 * with "|" so one string comparison covers both their order and their count.
 */
package com.soldenex.iconnect.feature.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EventsActivityTest extends EventsTestBase {

    /** Opens the events screen as the dashboard's control (the arc menu's button, or the drawer's row) starts it. */
    private EventsActivity openFromTheDashboard(boolean drawer) {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        if (drawer) {
            // The sixth drawer row is the Events entry, which the next line confirms.
            View row = rows(dashboard.findViewById(R.id.navigation_drawer_recycler_view)).get(5);
            assertEquals("Events", texts(row));
            row.performClick();
        } else {
            dashboard.findViewById(R.id.id_btn_events).performClick();
        }
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(EventsActivity.class.getName(), next.getComponent().getClassName());
        // The events screen is built from the dashboard's own intent, so any extras it sets are
        // kept.
        return Robolectric.buildActivity(EventsActivity.class, next).setup().get();
    }

    private static String tabs(EventsActivity events) {
        TabLayout tabs = events.findViewById(R.id.events_tab_layout);
        StringBuilder titles = new StringBuilder();
        // Separator goes before every title except the first, e.g. "Today's|Upcoming".
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(i == 0 ? "" : "|").append(tabs.getTabAt(i).getText());
        return titles.toString();
    }

    @Test
    public void anAdminAlsoHasTheManageTab() throws Exception {
        signIn("alice", "alice123");
        assertEquals("Today's|Upcoming|Manage", tabs(openFromTheDashboard(false)));
    }

    @Test
    public void anEmployeeHasTodaysAndUpcoming() throws Exception {
        signIn("bob", "bob123");
        assertEquals("Today's|Upcoming", tabs(openFromTheDashboard(true)));
    }
}
