/*
 * Gives the pager exactly one page, titled "My Feeds", which holds a feed fragment for the group
 * id and user id passed to the constructor.
 */
package com.soldenex.iconnect.feature.timeline.other_user;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.soldenex.iconnect.feature.timeline.feed.other.OtherUserTimelineFragment;

/**
 * One-page adapter. Every position yields a fragment for the same group id and user id.
 */
class OtherUserTimelinePagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds whatever int the caller passes; OtherUserTimelineActivity passes ViewState.getCount().
     */
    private int groupId;
    private String userId;

    OtherUserTimelinePagerAdapter(FragmentManager fragmentManager, int id, String userId) {
        super(fragmentManager);
        this.groupId = id;
        this.userId = userId;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns a new fragment for any position; FragmentPagerAdapter calls this only when no
        // fragment is already attached at that position.
        return OtherUserTimelineFragment.newInstance(groupId, userId);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "My Feeds";
    }
}
