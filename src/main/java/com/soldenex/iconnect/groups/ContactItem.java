package com.soldenex.iconnect.groups;

import com.soldenex.iconnect.feed2.RecentContact;

/**
 * One person of a people search, as the recipient pickers read it: the contact lists' RecentContact under
 * the name that GroupListResponse gives it.
 */
public class ContactItem extends RecentContact {
}
