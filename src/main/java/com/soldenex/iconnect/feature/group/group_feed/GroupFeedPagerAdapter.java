package com.soldenex.iconnect.feature.group.group_feed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.soldenex.iconnect.feature.group.group_feed.view.GroupFeedFragment;

/**
 * Fragment pager for the group feed tabs. Only positions 0 and 1 have a page.
 */
class GroupFeedPagerAdapter extends FragmentPagerAdapter {
    private int count;

    private int groupId;
    private String groupVisibility;

    private GroupFeedFragment pageFragment;

    GroupFeedPagerAdapter(FragmentManager fm, int count,int groupId,String groupVisibility) {
        super(fm);
        this.count = count;
        this.groupId = groupId;
        this.groupVisibility=groupVisibility;
    }

    /**
     * Any position other than 0 or 1 yields null, so the count passed in must not exceed 2.
     */
    @Override
    public Fragment getItem(int position) {
        GroupFeedFragment fragment;
        // The feed type passed to the fragment is 1 for the recent tab and 0 for the popular tab
        switch (position) {
            case 1:
                fragment = GroupFeedFragment.newInstance(0, groupId,groupVisibility);
                break;
            case 0:
                fragment = GroupFeedFragment.newInstance( 1,groupId,groupVisibility);
                break;
            default:
                fragment = null;
        }

        return fragment;

    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Keeps the last object passed here. The cast holds because getItem returns only
        // GroupFeedFragment or null.
        pageFragment = (GroupFeedFragment) object;
    }

    /**
     * Titles follow the same order as getItem: 0 is recent and 1 is popular. Other positions get no
     * title.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence pageTitle;
        switch (position) {
            case 0:
                pageTitle = "Recent Feeds";
                break;
            case 1:
                pageTitle = "Popular Feeds";
                break;
            default:
                pageTitle = null;
        }

        return pageTitle;
    }
}
