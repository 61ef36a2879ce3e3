package com.soldenex.iconnect.feature.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.events.EventsActivity;
import com.soldenex.iconnect.feature.group.group_list.GroupsListActivity;
import com.soldenex.iconnect.feature.indosat_life.IndosatLifeActivity;
import com.soldenex.iconnect.feature.launch.SplashActivity;
import com.soldenex.iconnect.feature.messages.MessageActivity;
import com.soldenex.iconnect.feature.notifications.NotificationActivity;
import com.soldenex.iconnect.feature.people_directory.PeopleDirectoryActivity;
import com.soldenex.iconnect.feature.profile.ProfileActivity;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesSelectorActivity;
import com.soldenex.iconnect.feature.settings.SettingsActivity;
import com.soldenex.iconnect.feature.survey.SurveyActivity;
import com.soldenex.iconnect.feature.timeline.current_user.TimelineActivity;
import com.soldenex.iconnect.model.post.ViewState;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The drawer, the status popup and the arc menu that BaseActivity gives the dashboard. */
@Config(qualifiers = "h1200dp")
public class BaseActivityTest extends AppTest {

    /**
     * The session must be stored before the activity is built. The greeting only fills in once the
     * dashboard's first call has been answered, so waiting for it means the screen is loaded.
     */
    private DashboardActivity openDashboard() throws Exception {
        signIn("bob", "bob123");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil(() -> ((TextView) dashboard.findViewById(R.id.greeting_message)).length() > 0);
        return dashboard;
    }

    /**
     * Advances the main looper's clock by one second and runs everything due in that time,
     * including delayed posts such as drawer and popup animations.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the drawer and returns the item's row. */
    private static View drawerItem(DashboardActivity dashboard, int position) {
        openDrawer(dashboard);
        RecyclerView items = dashboard.findViewById(R.id.navigation_drawer_recycler_view);
        return items.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the drawer with the toolbar's button. */
    private static void openDrawer(DashboardActivity dashboard) {
        Toolbar toolbar = dashboard.findViewById(R.id.toolbar);
        ArrayList<View> button = new ArrayList<>();
        // The toolbar's navigation button is found by matching its content description, and get(0)
        // fails if no view matches.
        toolbar.findViewsWithText(button, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        idle();
        // The drawer slides in as frames are drawn: one drawing after the slide's time ends it.
        dashboard.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        idle();
        // The drawer is taken to be the first child of the content view.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) dashboard.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    /**
     * Searches depth-first and returns the first TextView's text, even when it is empty. It
     * returns null when the subtree has no TextView.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    @Test
    public void eachDrawerItemOpensItsScreen() throws Exception {
        DashboardActivity dashboard = openDashboard();
        // Titles and screens are parallel arrays indexed by drawer position 0 to 11. Exit sits
        // after them at position 12.
        String[] titles = {"Dashboard", "My Profile", "Timeline", "Recognitions", "Survey", "Events", "Indosat Life",
                "Groups", "Message", "People Directory", "Notifications", "Settings"};
        Class<?>[] screens = {DashboardActivity.class, ProfileActivity.class, TimelineActivity.class,
                SkillsOrValuesSelectorActivity.class, SurveyActivity.class, EventsActivity.class, IndosatLifeActivity.class,
                GroupsListActivity.class, MessageActivity.class, PeopleDirectoryActivity.class, NotificationActivity.class,
                SettingsActivity.class};
        for (int i = 0; i < titles.length; i++) {
            // The drawer is reopened on every pass, because clicking an item may close it.
            View item = drawerItem(dashboard, i);
            assertEquals(titles[i], firstText(item));
            item.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own click.
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            // The title is the assertion message, so a failure names the drawer item.
            assertEquals(titles[i], screens[i].getName(), next.getComponent().getClassName());
            // The profile is opened for the signed-in user's id.
            if (i == 1) assertEquals("bob", next.getStringExtra("USER_ID"));
            if (i == 2) assertEquals(2, ((ViewState) next.getSerializableExtra("GROUP_FEED_SETTER")).getCount());
        }
    }

    @Test
    public void theStatusPopupChangesTheHeaderAndTheServersStatus() throws Exception {
        DashboardActivity dashboard = openDashboard();
        openDrawer(dashboard);
        // The status holder must be visible in the window before it can be tapped, as a user
        // would.
        assertOnScreen(dashboard.findViewById(R.id.user_status_holder));
        dashboard.findViewById(R.id.user_status_holder).performClick();
        idle();
        ListView popup = (ListView) shadowOf(dashboard.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Busy", firstText(popup.getChildAt(1)));
        // Position 1 is the row whose text was just checked to be "Busy".
        popup.performItemClick(popup.getChildAt(1), 1, popup.getItemIdAtPosition(1));
        idle();

        assertEquals("Busy", ((TextView) dashboard.findViewById(R.id.navigation_header_status)).getText().toString());
        waitUntil(() -> "Status Updated".equals(snackbarText(dashboard)));
        assertEquals("Busy", session().getOnlineStatus());
        // After the change, the server reports bob's status as "1".
        assertEquals("1", login("bob", "bob123").getStatus());
    }

    @Test
    public void exitGoesOfflineClearsTheSessionAndOpensTheSplash() throws Exception {
        DashboardActivity dashboard = openDashboard();
        View exit = drawerItem(dashboard, 12);
        assertEquals("Exit", firstText(exit));
        exit.performClick();

        // Exit waits on a network call before it starts the splash screen, so the test polls
        // instead of reading the intent right away.
        waitUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
        // Exit leaves an empty token and the "Offline" label in the session, and the server now
        // reports "3".
        assertEquals("", session().getUserToken());
        assertEquals("Offline", session().getOnlineStatus());
        assertEquals("3", login("bob", "bob123").getStatus());
    }

    @Test
    public void theArcMenuOpensItsSixScreens() throws Exception {
        DashboardActivity dashboard = openDashboard();
        dashboard.findViewById(R.id.fab_menu_button).performClick();
        // The first click on the fab only shows the arc menu's holder; the loop then clicks each
        // of its six buttons in turn.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.fab_arc_menu_holder).getVisibility());

        int[] buttons = {R.id.id_btn_msg, R.id.id_btn_timeline, R.id.id_btn_recognition, R.id.id_btn_survey,
                R.id.id_btn_events, R.id.id_btn_indosatlife};
        Class<?>[] screens = {MessageActivity.class, TimelineActivity.class, SkillsOrValuesSelectorActivity.class,
                SurveyActivity.class, EventsActivity.class, IndosatLifeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            dashboard.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The timeline button passes the same ViewState count as the drawer's Timeline item.
            if (buttons[i] == R.id.id_btn_timeline) {
                assertEquals(2, ((ViewState) next.getSerializableExtra("GROUP_FEED_SETTER")).getCount());
            }
        }
    }
}
