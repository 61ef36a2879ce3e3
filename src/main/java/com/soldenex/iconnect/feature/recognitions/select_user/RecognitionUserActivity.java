/*
 * Lets the user search for people, pick up to five of them and pass them on to a dialog. Each
 * non-empty edit of the search bar shows the loading bar and asks the presenter for matches. The
 * presenter answers through onUsersLoaded, which hides the bar and gives the adapter a fresh list.
 * The adapter reports taps through onItemClick and onMaxReached. selectedUsers holds the picks
 * across searches, so they stay at the top of every new result list. The Done button shows
 * SkillsValuesSelectorDialog and hands it the type, the picks and the recognition list.
 */
package com.soldenex.iconnect.feature.recognitions.select_user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.groups.ContactItem;
import com.soldenex.iconnect.groups.GroupListResponse;
import com.soldenex.iconnect.databinding.ActivityRecognitionUserBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesSelectorDialog;

import java.util.ArrayList;

/**
 * Activity used for selecting users
 */
public class RecognitionUserActivity extends BaseActivity<ActivityRecognitionUserBinding, RecognitionUserPresenter>
        implements RecognitionUserAdapter.SelectionListener, RecognitionUserView {

    private int recognitionType;

    /**
     * Picks made so far, in tap order. indexOfUser keeps the ids unique. These are the same
     * Recipient objects that the adapter's list holds while they are shown, so a flag set on one
     * is seen by both.
     */
    private ArrayList<Recipient> selectedUsers;
    private ArrayList<String> recognitionList;

    private RecognitionUserAdapter adapter;
    private SkillsValuesSelectorDialog skillsValuesSelector;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recognition_user;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    /**
     * Passes every result on to each non-null fragment in the list from getSupportFragmentManager().getFragments() as well, so a
     * fragment that started an activity also receives its result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(R.string.label_select_people);

        selectedUsers = new ArrayList<>();
        // The type falls back to 1 when the extra is absent. recognitionList stays null if
        // RECOGNITION_LIST is missing, and it is passed to the dialog unchanged.
        recognitionType = getIntent().getIntExtra("RECOGNITION_TYPE", 1);
        recognitionList = getIntent().getStringArrayListExtra("RECOGNITION_LIST");
        skillsValuesSelector = new SkillsValuesSelectorDialog();

        binding.contentRecognitionUser.usersList.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.contentRecognitionUser.usersList.setLayoutManager(layoutManager);

        // Starts empty, so the adapter shows its single placeholder row with the default prompt
        // until the first search returns.
        adapter = new RecognitionUserAdapter(new ArrayList<Recipient>(), this);
        binding.contentRecognitionUser.usersList.setAdapter(adapter);

        binding.contentRecognitionUser.searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit hides the search icon, and afterTextChanged puts it back once the field
                // is empty again.
                binding.contentRecognitionUser.searchBar.
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field sends no request, so the list keeps showing the last results.
                if (s.length() > 0) {
                    searchUsers(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    binding.contentRecognitionUser.searchBar.
                            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search_black_24dp, 0, 0, 0);
                }
            }
        });

        super.setupFabMenu(binding.fabArcMenu);
        super.setupNavigation(binding.navigationViewHolder, binding.drawerLayout, binding.toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recognition_user_menu, menu);
        MenuItem item = menu.findItem(R.id.action_done);
        item.setActionView(R.layout.action_done_button);
        // Done proceeds only with at least one selected user. The dialog is shown first and then
        // given the type, the selection and the recognition list.
        item.getActionView().setOnClickListener(v -> {
            if (selectedUsers.size() > 0) {
                skillsValuesSelector.show(getSupportFragmentManager(), SkillsValuesSelectorDialog.class.getSimpleName());
                skillsValuesSelector.setData(recognitionType, selectedUsers, recognitionList);
            } else {
                showMessage("Please select users");
            }
        });
        return true;
    }

    /**
     * Shows the loading bar only if it is not already visible, then starts a request. Each edit
     * with text starts its own request: typing "ann" sends three, for "a", "an" and "ann".
     */
    private void searchUsers(String query) {
        if (binding.contentRecognitionUser.loadingBar.getVisibility() != View.VISIBLE) {
            binding.contentRecognitionUser.loadingBar.setVisibility(View.VISIBLE);
        }
        viewModel.loadUsers(query);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the side drawer and the FAB menu each time the screen comes back, so neither is
        // still open from before.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }
        super.closeFabMenu(binding.fabArcMenu);
    }

    /**
     * Scans selectedUsers in order and compares ids with equals. Returns the position of the
     * match, or -1 when that id is not picked.
     */
    private int indexOfUser(String userId) {
        int i = 0;
        for (int len = selectedUsers.size(); i < len; i++) {
            if (selectedUsers.get(i).getId().equals(userId))
                return i;
        }
        return -1;
    }

    @Override
    public void onItemClick(View view, int action, Recipient recipient) {
        // Action 0 means deselect and any other value means select, matching the adapter. The
        // index checks make both steps idempotent: adding an id that is already picked, or
        // removing one that is not, changes nothing.
        int user_idx = this.indexOfUser(recipient.getId());
        if (action == 0) {
            if (user_idx != -1)
                selectedUsers.remove(user_idx);
        } else {
            if (user_idx == -1)
                selectedUsers.add(recipient);
        }
    }

    @Override
    public void onUsersLoaded(GroupListResponse users) {
        if (binding.contentRecognitionUser.loadingBar.getVisibility() != View.GONE) {
            binding.contentRecognitionUser.loadingBar.setVisibility(View.GONE);
        }
        // Current picks go first and are marked selected, so they stay visible and can still be
        // tapped off even when the new search does not return them.
        ArrayList<Recipient> recipients = new ArrayList<>();
        for (Recipient sUser : selectedUsers) {
            sUser.setSelected(true);
            recipients.add(sUser);
        }

        for (ContactItem contactItem : users.getData()) {
            Recipient recipientModel = new Recipient();
            recipientModel.setId(contactItem.getId());
            recipientModel.setName(contactItem.getName());
            recipientModel.setAvatarUrl(contactItem.getAvatarUrl());

            // Results that are already picked are skipped, so no person appears twice. With picks
            // [A] and results [A, B], the list becomes [A selected, B unselected].
            boolean isFound = indexOfUser(contactItem.getId()) != -1;

            if (isFound) {
                recipientModel.setSelected(true);
            } else {
                recipientModel.setSelected(false);
            }

            if (!isFound) {
                recipients.add(recipientModel);
            }
        }

        adapter.setUsers(recipients);
        // The adapter renders this message only for an empty list. The list is empty only when
        // nothing is picked and the search found no one.
        if (recipients.size() == 0) {
            adapter.setEmptyMessage("No contact found");
        } else {
            adapter.setEmptyMessage("Please search to select people");
        }
    }

    @Override
    public void onMaxReached(View view, int totalSelected) {
        // totalSelected is the adapter's count at the limit, so the text reads "Maximum 5 People
        // Allowed!".
        showMessage("Maximum " + totalSelected + " People Allowed!");
    }
}
