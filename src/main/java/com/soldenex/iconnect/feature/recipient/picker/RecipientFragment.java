/*
 * Runs the recipient picker screen, starting from recipients already chosen and appending search
 * results from the presenter. The chosen list comes from the fragment arguments and is the one
 * list that selection callbacks edit and that the Done action returns. Search text goes through
 * loadRecipients, which shows the spinner and asks the presenter to fetch; showRecipients hides
 * the spinner and rebuilds the adapter rows.
 */
package com.soldenex.iconnect.feature.recipient.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.groups.ContactItem;
import com.soldenex.iconnect.groups.GroupListResponse;
import com.soldenex.iconnect.databinding.FragmentRecipientUserBinding;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.recipient.RecipientActivity;
import com.soldenex.iconnect.feature.recipient.RecipientSelectionListener;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.util.IntentKeys;

import java.util.ArrayList;

/**
 * This fragment implements the UI and interaction logic of the Recipient dialog, found in RecipientActivity.
 * Contains a recycler view for displaying the recipient data, and a search view for querying
 * the server for recipients.
 */

public class RecipientFragment extends BaseDialogFragment<FragmentRecipientUserBinding, RecipientPresenter>
        implements SearchView.OnQueryTextListener, RecipientView, RecipientSelectionListener {

    private RecipientListAdapter adapter;
    /**
     * Currently chosen recipients; the same objects also sit in the adapter rows, so a flag
     * flipped in the list is seen here too.
     */
    private ArrayList<Recipient> recipients;

    /**
     * Stores the chosen list in the arguments bundle, where onViewCreated reads it back; a null
     * list leaves recipients null and showRecipients would throw when iterating it.
     */
    public static RecipientFragment newInstance(ArrayList<Recipient> selectedRecipients) {
        RecipientFragment fragment = new RecipientFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(IntentKeys.EXTRA_RECIPIENT_DATA, selectedRecipients);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always fetches with type 1, so the empty query used on first load still issues a request.
     */
    private void loadRecipients(String query) {
        if (binding.contentLoadingProgressBar.getVisibility() != View.VISIBLE){
            binding.contentLoadingProgressBar.setVisibility(View.VISIBLE);
        }
        viewModel.fetchRecipients(1, query);
    }

    /**
     * Linear search by id over the chosen list, returning the first match or -1.
     */
    private int findIndexById(String id) {
        int index = -1;
        int length = recipients.size();
        for (int i = 0; i < length; i++) {
            if (recipients.get(i).getId().equals(id)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recipient_user;
    }

    @Override
    protected void inject(FeatureInjector featureComponent) {
        featureComponent.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chosen list is read before the first load at the end of this method, because
        // showRecipients iterates it.
        recipients = getArguments().getParcelableArrayList(IntentKeys.EXTRA_RECIPIENT_DATA);

        binding.recyclerViewRecipientUser.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewRecipientUser.setLayoutManager(linearLayoutManager);

        adapter = new RecipientListAdapter(getContext(), new ArrayList<>(), this);
        binding.recyclerViewRecipientUser.setAdapter(adapter);

        loadRecipients("");
    }

    @Override
    public void showRecipients(GroupListResponse response) {
        // Chosen recipients come first, each marked selected, then server contacts whose id is not
        // already chosen; for example chosen A,B and server B,C give rows A,B,C with only C
        // unselected.
        if (binding.contentLoadingProgressBar.getVisibility() != View.GONE){
            binding.contentLoadingProgressBar.setVisibility(View.GONE);
        }
        ArrayList<Recipient> dataList = new ArrayList<>();

        for (Recipient recipient : recipients){
            recipient.setSelected(true);
            dataList.add(recipient);
        }

        for (ContactItem data : response.getData()) {
            Recipient recipient = new Recipient();
            recipient.setId(data.getId());
            recipient.setName(data.getName());
            recipient.setAvatarUrl(data.getAvatarUrl());

            boolean exists = findIndexById(data.getId()) != -1 ? true : false;
            if (exists) {
                recipient.setSelected(true);
            }

            if (!exists) {
                dataList.add(recipient);
            }
        }

        adapter.replaceRecipients(dataList);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting needs at least three characters, while onQueryTextChange fetches on every
        // change, including the empty string after the field is cleared.
        if (query.length() >= 3){
            loadRecipients(query);
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        loadRecipients(newText);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_done) {
            // Done returns the chosen list only when it has at least one entry, otherwise a
            // message is shown and the screen stays open; every item still reaches the superclass
            // handler.
            if (recipients.size() > 0){
                showToast("People Selected");
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA, recipients);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }else{
                showMessage("Please select users");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem searchitem = menu.findItem(R.id.search);
        // The cast means this fragment must be hosted by RecipientActivity, whose action bar
        // supplies the themed context for the search view.
        SearchView searchview = new SearchView(((RecipientActivity) getActivity()).getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction(searchitem, 9);
        MenuItemCompat.setActionView(searchitem, searchview);
        searchview.setOnQueryTextListener(this);
        searchview.setIconifiedByDefault(true);
    }

    @Override
    public void onSelectionChanged(int selectionType, Recipient recipient) {
        // Called by the adapter before it flips the row's flag: type 0 removes the entry with that
        // id, any other value adds it only if the id is absent, so repeated taps never create
        // duplicates.
        int i = findIndexById(recipient.getId());
        if (selectionType == 0) {
            // If recipient was in the list, remove it
            if (i != -1) {
                recipients.remove(i);
            }
        } else {
            // If recipient was not in the list, add it
            if (i == -1) {
                recipients.add(recipient);
            }
        }
    }
}
