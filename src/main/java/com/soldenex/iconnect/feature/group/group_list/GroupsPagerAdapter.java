package com.soldenex.iconnect.feature.group.group_list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.soldenex.iconnect.feature.group.group_list.tab.GroupsFragment;

/**
 * Positions 0, 1 and 2 map to Public, Restricted/Closed and Private. Any other position falls back
 * to Public.
 */
class GroupsPagerAdapter extends FragmentPagerAdapter {
    private GroupsFragment currentFragment;
    private int tabCount;

    GroupsPagerAdapter(FragmentManager fm, int tab_count) {
        super(fm);
        this.tabCount = tab_count;
    }

    @Override
    public Fragment getItem(int position) {
        GroupsFragment fragment;
        switch (position) {
            case 0:
                // These strings are sent as the group type on every fetch. Position 1 sends
                // "Restricted" although its title reads "Closed".
                fragment = GroupsFragment.newInstance("Public");
                break;
            case 1:
                fragment = GroupsFragment.newInstance("Restricted");
                break;
            case 2:
                fragment = GroupsFragment.newInstance("Private");
                break;
            default:
                fragment = GroupsFragment.newInstance("Public");
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The count fixed at construction; it does not follow later tab changes.
        return tabCount;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast requires every page to be a GroupsFragment. The stored fragment is the one the
        // activity reloads after a create.
        super.setPrimaryItem(container, position, object);
        currentFragment = (GroupsFragment) object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = "Public";
                break;
            case 1:
                title = "Closed";
                break;
            case 2:
                title = "Private";
                break;
            default:
                title = "Public";
                break;
        }
        return title;
    }

    public GroupsFragment getCurrentFragment() {
        return currentFragment;
    }

}
