/*
 * Supplies the two message tabs, each a MessageContactFragment built with its tab title.
 */
package com.soldenex.iconnect.feature.messages;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.soldenex.iconnect.feature.messages.contacts.MessageContactFragment;

class MessagePagerAdapter extends FragmentStatePagerAdapter {
    private String[] titles = {"Recent Contacts", "All Contacts"};

    MessagePagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        // Both cases build a new fragment from titles[position], so position 1 yields one for "All
        // Contacts". getCount of 2 keeps positions at 0 and 1.
        switch (position) {
            case 0:
                return MessageContactFragment.newInstance(titles[position]);
            default:
                return MessageContactFragment.newInstance(titles[position]);
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 maps to the second title.
        switch (position) {
            case 0:
                return titles[0];
            default:
                return titles[1];
        }
    }
}
