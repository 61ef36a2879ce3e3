/*
 * Checks that both the dashboard drawer and its survey button open the survey screen, and that the
 * screen shows three tabs in a fixed order.
 */
package com.soldenex.iconnect.feature.survey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SurveyActivityTest extends SurveyAppBase {

    @Test
    public void drawerAndArcMenuOpenTheThreeSurveyTabs() throws Exception {
        as("bob");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        // Drawer position 4 is the survey entry; the intent it returns is reused below to build
        // the screen.
        Intent fromDrawer = openFromDrawer(dashboard, 4);
        assertEquals(SurveyActivity.class.getName(), fromDrawer.getComponent().getClassName());
        // The second route, the dashboard's survey button, must start the same activity.
        dashboard.findViewById(R.id.id_btn_survey).performClick();
        assertEquals(SurveyActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        SurveyActivity surveys = Robolectric.buildActivity(SurveyActivity.class, fromDrawer).setup().get();
        TabLayout tabs = surveys.findViewById(R.id.sliding_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Open Survey", tabs.getTabAt(0).getText().toString());
        assertEquals("View Results", tabs.getTabAt(1).getText().toString());
        assertEquals("Manage Survey", tabs.getTabAt(2).getText().toString());
    }
}
