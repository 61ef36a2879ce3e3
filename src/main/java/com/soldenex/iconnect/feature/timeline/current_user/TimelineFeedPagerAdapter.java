/*
 * Gives the timeline pager one feed fragment per page, choosing each fragment's feed type and
 * title from the page position and passing the same groupId to every page.
 */
package com.soldenex.iconnect.feature.timeline.current_user;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.soldenex.iconnect.feature.timeline.feed.TimelineFeedFragment;

class TimelineFeedPagerAdapter extends FragmentPagerAdapter {

    /**
     * Number of pages; getCount returns it, which bounds the positions getItem and getPageTitle
     * are asked for.
     */
    private int tabCount;
    private int groupId;

    TimelineFeedPagerAdapter(FragmentManager fm, int tabCount, int groupId) {
        super(fm);
        this.tabCount = tabCount;
        this.groupId = groupId;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Positions 0 and 1 map to feed types 0 and 1; any other position, such as 2, gets type 2.
        switch (position) {
            case 0:
                fragment = TimelineFeedFragment.newInstance(0, groupId);
                break;

            case 1:
                fragment = TimelineFeedFragment.newInstance(1, groupId);
                break;

            default:
                fragment = TimelineFeedFragment.newInstance(2, groupId);
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return tabCount;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        // Titles follow the same position mapping as getItem and become the tab labels once the
        // TabLayout is linked.
        switch (position) {
            case 0:
                title = "Feeds";
                break;

            case 1:
                title = "My Feeds";
                break;

            default:
                title = "Popular Feeds";
                break;
        }

        return title;
    }

}
