package com.soldenex.iconnect.feature.messages;

import android.support.v4.a.i;
import android.support.v4.a.n;
import android.support.v4.a.t;

import com.soldenex.iconnect.feature.messages.contacts.MessageContactFragment;

class MessagePagerAdapter extends t {
    /**
     * Page count and tab titles both come from this array, so adding a title adds a page.
     */
    private String[] titles = {"Recent Contacts", "All Contacts"};

    MessagePagerAdapter(n manager) {
        super(manager);
    }

    @Override
    public i a(int position) {
        switch (position) {
            case 0:
                // Both branches build the same fragment type. position indexes titles directly, so
                // any position past the end throws.
                return MessageContactFragment.newInstance(titles[position]);
            default:
                return MessageContactFragment.newInstance(titles[position]);
        }
    }

    @Override
    public int b() {
        return titles.length;
    }

    @Override
    public CharSequence c(int position) {
        switch (position) {
            case 0:
                return titles[0];
            default:
                return titles[1];
        }
    }
}
