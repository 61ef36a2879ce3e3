/*
 * Screen listing either recent contacts or contact search results, chosen once from the
 * "MESSAGE_CONTACT_TYPE" argument in onViewCreated. Each load starts in search, which shows the
 * progress bar and asks the presenter for recent contacts or a keyword search. The presenter
 * answers through onContactsLoaded or onSearchResultsLoaded, which hide the bar, map the data into
 * Recipient objects and hand them to the adapter. onResume, pull-to-refresh and the search box all
 * go through search, and tapping a contact opens a direct message screen for the session user and
 * that contact.
 */
package com.soldenex.iconnect.feature.messages.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.chat.ChatSummary;
import com.soldenex.iconnect.feed2.FeedResponse;
import com.soldenex.iconnect.feed2.RecentContact;
import com.soldenex.iconnect.databinding.FragmentMessageContactBinding;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.messages.MessageActivity;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessageActivity;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.util.SessionManager;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class MessageContactFragment extends BaseDialogFragment<FragmentMessageContactBinding, MessageContactPresenter> implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, ContactAdapter.ItemClickListener, ContactListView {

    private ContactAdapter contactAdapter;
    // 0 lists recent contacts, 1 searches contacts by keyword
    private int listMode;
    @Inject
    SessionManager session;


    /**
     * Shared end of both load callbacks; it also stops the swipe spinner when a pull-to-refresh
     * started this load.
     */
    private void showContacts(ArrayList<Recipient> contacts) {
        contactAdapter.updateContacts(contacts);
        if (binding.messageContactSwipeRefresh.isRefreshing()) {
            binding.messageContactSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Only "Recent Contacts" in any letter case selects the recent list; any other value, null
     * included, gives search mode.
     */
    public static MessageContactFragment newInstance(String tab) {
        MessageContactFragment messageContactFragment = new MessageContactFragment();
        Bundle args = new Bundle();
        args.putString("MESSAGE_CONTACT_TYPE", tab);
        messageContactFragment.setArguments(args);
        return messageContactFragment;
    }

    /**
     * Mode 0 ignores the keyword. Mode 1 sends it with page 1. The progress bar stays
     * visible until a load callback hides it.
     */
    private void search(final String keyword) {
        if (binding.contentLoadingProgressBar.getVisibility() != View.VISIBLE) {
            binding.contentLoadingProgressBar.setVisibility(View.VISIBLE);
        }
        if (listMode == 0) {

            viewModel.loadRecentContacts();
        } else {
            viewModel.searchContacts(keyword, 1);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The search box exists only in search mode. The cast needs the host activity to be a
        // MessageActivity, whose action bar supplies the themed context for the SearchView.
        if (listMode != 0) {
            menuInflater.inflate(R.menu.search_menu, menu);
            MenuItem searchItem = menu.findItem(R.id.search);
            SearchView searchView = new SearchView(((MessageActivity) getActivity()).getSupportActionBar().getThemedContext());
            MenuItemCompat.setShowAsAction(searchItem, MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            MenuItemCompat.setActionView(searchItem, searchView);
            searchView.setOnQueryTextListener(this);
            searchView.setIconifiedByDefault(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and no search box appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getArguments().getString("MESSAGE_CONTACT_TYPE");

        binding.recyclerViewMessageContact.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewMessageContact.setLayoutManager(layoutManager);

        // The adapter starts with its own empty list, so the empty-data row shows until the first
        // load returns.
        contactAdapter = new ContactAdapter(getContext(), new ArrayList<Recipient>(), this);
        binding.recyclerViewMessageContact.setAdapter(contactAdapter);
        if (title != null && title.equalsIgnoreCase("Recent Contacts")) {
            listMode = 0;

        } else {
            listMode = 1;
        }

        binding.messageContactSwipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onContactClicked(View view, String contactId) {
        Intent intent = new Intent(getContext(), DirectMessageActivity.class);
        intent.putExtra("USER_ID", session.getUserId());
        intent.putExtra("OTHER_USER_ID", contactId);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onSearchResultsLoaded(FeedResponse contacts) {
        if (binding.contentLoadingProgressBar.getVisibility() != View.GONE) {
            binding.contentLoadingProgressBar.setVisibility(View.GONE);
        }
        ArrayList<Recipient> contactList = new ArrayList<Recipient>();
        // Each search hit becomes a Recipient; the phone is converted with toString only when
        // present and left unset otherwise.
        for (RecentContact recentContact : contacts.getData()) {
            Recipient contact = new Recipient();
            contact.setId(recentContact.getId());
            contact.setName(recentContact.getName());
            contact.setAvatarUrl(recentContact.getAvatarUrl());
            if (recentContact.getPhone() != null) {
                contact.setPhone(recentContact.getPhone().toString());
            }
            contactList.add(contact);
        }
        showContacts(contactList);
    }

    @Override
    protected void inject(FeatureInjector fi) {
        fi.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_contact;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from a direct message screen; in search
        // mode this sends an empty keyword for page 1.
        search("");
    }

    @Override
    public void onContactsLoaded(ArrayList<ChatSummary> messageTabGroups) {
        if (binding.contentLoadingProgressBar.getVisibility() != View.GONE) {
            binding.contentLoadingProgressBar.setVisibility(View.GONE);
        }
        ArrayList<Recipient> contetList = new ArrayList<Recipient>();
        for (ChatSummary chatSummary : messageTabGroups) {

            // Recent-contact rows reuse Recipient fields: the online status goes into phone when
            // not empty, the last message into department, and the unread count into level.
            Recipient contact = new Recipient();
            contact.setId(chatSummary.getContactId());
            contact.setName(chatSummary.getContactName());
            contact.setAvatarUrl(chatSummary.getThumbnailPhoto());
            if (!StatusUtils.isNullOrEmpty(chatSummary.getOnlineStatus())) {
                contact.setPhone(chatSummary.getOnlineStatus());
            }
            contact.setDepartment(chatSummary.getMessage());
            // A null or non-positive unread count becomes 0; for example null gives 0 and 4 gives
            // 4.
            if (chatSummary.getUnreadCount() != null && chatSummary.getUnreadCount() > 0) {
                contact.setLevel(chatSummary.getUnreadCount().intValue());
            } else {
                contact.setLevel(0);
            }

            contetList.add(contact);
        }
        showContacts(contetList);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing searches only from three characters on, so "ab" sends nothing while "abc" sends a
        // search; submitting searches at any length.
        if (newText.length() >= 3) {
            search(newText);
        }
        return true;
    }

    @Override
    public void onRefresh() {
        // Refresh repeats the load with an empty keyword, not with the text in the search box.
        search("");
    }

}
