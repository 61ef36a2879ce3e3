/*
 * Supplies the pages of the events view pager: positions 0 and 1 are event lists made with
 * newInstance(0) and newInstance(1), position 2 the manage screen. The page count is fixed by the
 * tab count given at construction, so with 2 tabs position 2 is never requested.
 */
package com.soldenex.iconnect.feature.events;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.soldenex.iconnect.feature.events.list.EventListFragment;
import com.soldenex.iconnect.feature.events.manage.ManageEventsFragment;

class EventsPagerAdapter extends FragmentPagerAdapter {

    private int tabCount;

    EventsPagerAdapter(FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount = tabCount;
    }

    @Override    public Fragment getItem(int position) {
        switch (position) {
            case 0:                return EventListFragment.newInstance(0);
            case 1:                return EventListFragment.newInstance(1);
            case 2:                return ManageEventsFragment.newInstance();
        }
        // Reached only for positions above 2, which the pager never requests while tabCount is at
        // most 3.
        return null;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    /**
     * Titles must follow the tab order set in EventsActivity.setupTabs. Unknown positions give
     * null.
     */
    @Override    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:                return "Today's";
            case 1:                return "Upcoming";
            case 2:                return "Manage";
        }
        return null;
    }
}
