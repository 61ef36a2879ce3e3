/*
 * Group picker screen shown inside RecipientActivity. It reads the preselected recipients and the
 * show-all flag from its arguments and asks GroupPresenter for groups on each onStart. It turns
 * the public, private and restricted groups into Recipient rows, marking those already chosen.
 * Adapter clicks come back through onSelectionChanged, which keeps selectedItems in step with the
 * rows. The done action returns selectedItems as the activity result and finishes the activity;
 * with nothing selected it shows a message instead.
 */
package com.soldenex.iconnect.feature.recipient.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.groups.GroupsResponse;
import com.soldenex.iconnect.groups.PrivateGroup;
import com.soldenex.iconnect.groups.PublicGroup;
import com.soldenex.iconnect.groups.RestrictedGroup;
import com.soldenex.iconnect.databinding.FragmentRecipientGroupBinding;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.recipient.RecipientSelectionListener;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.util.IntentKeys;

import java.util.ArrayList;

public class RecipientGroupFragment extends BaseDialogFragment<FragmentRecipientGroupBinding, GroupPresenter> implements GroupView, RecipientSelectionListener {

    private RecipientAdapter adapter;

    /**
     * Taken from the arguments in onViewCreated and changed in place by onSelectionChanged; this
     * same list is returned on done.
     */
    private ArrayList<Recipient> selectedItems;
    private boolean canShowAllGroups;

    /**
     * The data travels in the arguments bundle so it is restored with the fragment; the activity
     * passes its intent values through unchanged.
     */
    public static RecipientGroupFragment newInstance(ArrayList<Recipient> selectedRecipients, boolean canShowAllGroups) {
        RecipientGroupFragment presenter = new RecipientGroupFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(IntentKeys.EXTRA_RECIPIENT_DATA, selectedRecipients);
        args.putBoolean("CAN_SHOW_ALL_GROUPS", canShowAllGroups);
        presenter.setArguments(args);
        return presenter;
    }

    /**
     * Linear search by id that returns the first match or -1. For example, ids [7, 12] searched
     * for "12" give 1.
     */
    private int findItemIndex(String id) {
        int index = -1;
        for (int i = 0, s = selectedItems.size(); i < s; i++) {
            String curId = selectedItems.get(i)
                    .getId();
            if (curId.equals(id)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recipient_group;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    protected void inject(FeatureInjector injector) {
        injector.inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // findItem relies on the search item already inflated by the activity from recipient_menu.
        menu.findItem(R.id.search)
                .setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_done) {
            // An empty selection keeps the screen open.
            if (selectedItems.size() > 0) {
                showToast("Groups Selected");
                Intent data = new Intent();
                data.putParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA, selectedItems);
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            } else {
                showMessage("Please select groups");
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        selectedItems = getArguments().getParcelableArrayList(IntentKeys.EXTRA_RECIPIENT_DATA);
        canShowAllGroups = getArguments().getBoolean("CAN_SHOW_ALL_GROUPS");

        binding.recyclerViewRecipientGroup.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewRecipientGroup.setLayoutManager(layoutManager);
        adapter = new RecipientAdapter(getContext(), new ArrayList<Recipient>(), this);
        binding.recyclerViewRecipientGroup.setAdapter(adapter);
    }

    @Override
    public void onSelectionChanged(int action, Recipient recipient) {
        // Trace: with selectedItems [5, 9], selecting "1" finds index -1, sees id "1", clears the
        // list and leaves ["1"]. Deselecting 9 from [5, 9] removes index 1. Selecting an id
        // already present changes nothing, so this method never adds a duplicate.
        int index = findItemIndex(recipient.getId());
        if (action == 0) {
            if (index != -1) {
                selectedItems.remove(index);
            }
        } else {
            if (index == -1) {
                // Mirrors the adapter's parent rule, since clearSelection unselects rows without
                // calling back here.
                if (recipient.getId().equalsIgnoreCase("1")) {
                    selectedItems.clear();
                }
                selectedItems.add(recipient);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hidden by showGroups on success; on failure GroupPresenter calls showProgress(false) on
        // the view.
        toggleProgress(true);
        // Runs on every onStart, so returning to the screen reloads the groups. The selection
        // survives because it lives in selectedItems, not in the rows.
        viewModel.loadGroups(canShowAllGroups);
    }

    @Override
    public void showGroups(GroupsResponse response) {
        // Rows are rebuilt on each load, and each row's selected state comes from selectedItems by
        // id. For example, a preselected recipient with id "42" marks the group whose getId is 42,
        // since ids are compared as strings.
        ArrayList<Recipient> items = new ArrayList<>();
        Recipient feed;

        // Rows are ordered public, then private, then restricted, each in response order; an id
        // found in two lists gives two rows.
        for (PublicGroup group : response.getPublicGroups()) {
            feed = new Recipient();
            feed.setId(String.valueOf(group.getId()));
            feed.setName(group.getGroupName());
            feed.setAvatarUrl(group.getTheme());
            if (findItemIndex(String.valueOf(group.getId())) != -1) {
                feed.setSelected(true);
            }
            items.add(feed);
        }

        for (PrivateGroup group : response.getPrivateGroups()) {
            feed = new Recipient();
            feed.setId(String.valueOf(group.getId()));
            feed.setName(group.getGroupName());
            feed.setAvatarUrl(group.getTheme());
            if (findItemIndex(String.valueOf(group.getId())) != -1) {
                feed.setSelected(true);
            }
            items.add(feed);
        }

        for (RestrictedGroup group : response.getRestrictedGroups()) {
            feed = new Recipient();
            feed.setId(String.valueOf(group.getId()));
            feed.setName(group.getGroupName());
            feed.setAvatarUrl(group.getTheme());
            if (findItemIndex(String.valueOf(group.getId())) != -1) {
                feed.setSelected(true);
            }
            items.add(feed);
        }

        // setItems copies the rows into the adapter's own list and redraws every row.
        adapter.setItems(items);
        toggleProgress(false);
    }
}
