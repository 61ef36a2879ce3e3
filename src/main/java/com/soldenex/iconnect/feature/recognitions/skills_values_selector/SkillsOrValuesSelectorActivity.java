/*
 * Lets the user pick one or more values or skills, then forwards the chosen texts and the mode
 * number to the next recognition screen. It starts in values mode and asks the presenter to load
 * values. The presenter answers through showValues or showSkills, which turn each entry into a
 * RecognitionSelection and replace the adapter's list. Taps in the adapter come back through
 * onSelectionChanged, which stores selectedItems and recolours the next button. Switching modes
 * clears the selection and the list before loading the other kind, and skills mode also allows
 * adding a custom skill through a dialog.
 */
package com.soldenex.iconnect.feature.recognitions.skills_values_selector;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.endorsements.Skill;
import com.soldenex.iconnect.endorsements.Value;
import com.soldenex.iconnect.databinding.DialogAddSkillsBinding;
import com.soldenex.iconnect.databinding.SkillsValuesSelectorActivityBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.feature.recognitions.container_app_user.ContainerAppUserActivity;
import com.soldenex.iconnect.feature.recognitions.select_user.RecognitionUserActivity;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.model.RecognitionSelection;
import com.soldenex.iconnect.util.IntentKeys;
import com.soldenex.iconnect.util.SessionManager;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Displays a list of skills and/or values which can be used to send recognition or endorsement.
 */

public class SkillsOrValuesSelectorActivity extends BaseActivity<SkillsValuesSelectorActivityBinding, SkillsOrValuesPresenter>
        implements SkillsOrValuesAdapter.SelectionListener, SkillsOrValuesView {

    @Inject
    SessionManager dataManager;
    private SkillsOrValuesAdapter adapter;
    /**
     * Holds the texts of the enabled rows. onSelectionChanged replaces it wholesale and each mode
     * switch empties it. The next button will not continue while it is empty.
     */
    private ArrayList<String> selectedItems;
    /**
     * Holds people chosen before this screen. When it is non-empty, the drawer and menus are
     * hidden and next goes straight to ContainerAppUserActivity using the first entry.
     */
    private ArrayList<Recipient> recipients;
    /**
     * 1 means values and 0 means skills. It is sent as RECOGNITION_TYPE and matches the type set
     * on each row.
     */
    private int recognitionType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_skills_or_values_selector;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar(binding.toolbar);
        // Progress stays visible until the first list arrives. replaceItems triggers
        // onItemsUpdated, which hides it, and a load error hides it through the presenter.
        setProgressVisible(true);
        // default skills or values mode (1 = values)
        recognitionType = 1;
        selectedItems = new ArrayList<>();

        // Without this extra the list is empty, so the screen acts as the start of the flow with
        // full navigation.
        if (getIntent().hasExtra(IntentKeys.EXTRA_RECIPIENT_DATA)) {
            // obtain recipients from intent
            recipients = getIntent().getParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA);
        } else {
            recipients = new ArrayList<>();
        }

        // set up recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.contentSkillsOrValuesSelector.recyclerViewSkillsValues.setLayoutManager(layoutManager);
        // Starts empty; rows appear only when the first load result replaces the list.
        adapter = new SkillsOrValuesAdapter(new ArrayList<>(), this);
        binding.contentSkillsOrValuesSelector.recyclerViewSkillsValues.setAdapter(adapter);
        binding.contentSkillsOrValuesSelector.recyclerViewSkillsValues.setHasFixedSize(false);

        // selection mode (skills or values)
        binding.contentSkillsOrValuesSelector.btnValues.setOnClickListener(this::selectValuesMode);

        binding.contentSkillsOrValuesSelector.btnSkills.setOnClickListener(this::selectSkillsMode);

        // button click action
        binding.contentSkillsOrValuesSelector.btnNext.setOnClickListener(v -> {
            // Both targets receive the same selection and type. The first target skips choosing a
            // user because recipients are already known.
            if (selectedItems.size() > 0) {
                // if recipients is empty then open select user activity
                if (recipients.size() > 0) {
                    // Only the first recipient's id and address are passed on, as givenTo and
                    // taskId. CLEAR_TOP closes screens above an existing ContainerAppUserActivity
                    // in the task.
                    Intent intent = new Intent(this, ContainerAppUserActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putStringArrayListExtra("RECOGNITION_LIST", selectedItems);
                    intent.putExtra("RECOGNITION_TYPE", recognitionType);
                    intent.putExtra("givenTo", recipients.get(0).getId());
                    intent.putExtra("taskId", recipients.get(0).getAddress());
                    startActivity(intent);
                } else {
                    // The recipients list, empty on this branch, is forwarded under the same extra
                    // key.
                    Intent intent = new Intent(this, RecognitionUserActivity.class);
                    intent.putStringArrayListExtra("RECOGNITION_LIST", selectedItems);
                    intent.putExtra("RECOGNITION_TYPE", recognitionType);
                    intent.putParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA, recipients);
                    startActivity(intent);
                }
            } else {
                showMessage("Please select at least 1 item");
            }
        });

        // dialog for adding a custom skill to the list
        binding.contentSkillsOrValuesSelector.btnAddSkill.setOnClickListener(this::showAddSkillDialog);

        // The recipient check sets up the layout once, here in onCreate; nothing evaluates it
        // again later.
        if (recipients.size() == 0) {
            setupFabMenu(binding.fabArcMenu);
            setupNavigation(binding.navigationViewHolder, binding.drawerLayout, binding.toolbar);
        } else {
            // disable navigation and add menu if a user selection has already been made
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            binding.navigationViewHolder.navigationView.setVisibility(View.GONE);
            binding.fabArcMenu.fabMenuButton.setVisibility(View.GONE);
            binding.fabArcMenu.fabArcMenuHolder.setVisibility(View.GONE);

            // change content size
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.contentSkillsOrValuesSelector.selectionHolder.getLayoutParams();
            // 188 dp is converted to pixels for the screen's density, for example 376 px at
            // density 2.0. The result becomes the top margin of the selection area once navigation
            // is hidden.
            int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 188, getResources().getDisplayMetrics());
            lp.setMargins(0, top, 0, 0);
            binding.contentSkillsOrValuesSelector.selectionHolder.setLayoutParams(lp);
        }

        // default view (selects values)
        binding.toolbarTitle.setText(getString(R.string.text_select_values));
        // Loads values to match recognitionType 1 set above.
        viewModel.loadValues();

    }

    /**
     * selectedItems and the adapter are cleared before the load, so rows and choices from the
     * previous mode never mix with the new ones. The next button is reset to its plain background
     * by hand because clearItems does not call the listener.
     */
    private void selectValuesMode(View view) {
        binding.contentSkillsOrValuesSelector.viewValuesMarker.setVisibility(View.VISIBLE);
        binding.contentSkillsOrValuesSelector.viewSkillsMarker.setVisibility(View.INVISIBLE);

        // set up adapter for values
        selectedItems.clear();
        binding.contentSkillsOrValuesSelector.btnNext.setBackground(ContextCompat.getDrawable(this, R.drawable.custom_button));
        recognitionType = 1;
        adapter.clearItems();
        binding.toolbarTitle.setText(getString(R.string.text_select_values));
        binding.contentSkillsOrValuesSelector.btnAddSkill.setVisibility(View.GONE);

        viewModel.loadValues();
    }

    /**
     * Mirrors selectValuesMode for skills and also shows the add-skill button. Progress is not
     * shown again while skills load.
     */
    private void selectSkillsMode(View view) {
        binding.contentSkillsOrValuesSelector.viewValuesMarker.setVisibility(View.INVISIBLE);
        binding.contentSkillsOrValuesSelector.viewSkillsMarker.setVisibility(View.VISIBLE);

        // set up adapter skills
        selectedItems.clear();
        binding.contentSkillsOrValuesSelector.btnNext.setBackground(ContextCompat.getDrawable(this, R.drawable.custom_button));
        recognitionType = 0;
        adapter.clearItems();
        binding.toolbarTitle.setText(getString(R.string.text_select_skills));
        binding.contentSkillsOrValuesSelector.btnAddSkill.setVisibility(View.VISIBLE);

        viewModel.loadSkills();
    }

    /**
     * Builds a new dialog on each tap. Empty input keeps the dialog open with a message. Otherwise
     * the text becomes a type 0 row appended to the current list, and the view scrolls to it.
     */
    private void showAddSkillDialog(View view) {
        Dialog dialog = new Dialog(this);
        DialogAddSkillsBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_add_skills, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setTitle("Add a skill");
        dialog.setCancelable(true);

        dialogBinding.addSkillButton.setOnClickListener(view1 -> {

            if (!StatusUtils.isNullOrEmpty(dialogBinding.addingSkillInput.getText().toString())) {
                String skillValue = dialogBinding.addingSkillInput.getText().toString();
                RecognitionSelection selection = new RecognitionSelection();
                // Type 0 matches the skill rows built in showSkills.
                selection.setType(0);
                selection.setText(skillValue);

                // Adding the row does not update selectedItems; only a later tap in the adapter
                // reports the selection again.
                adapter.addItem(selection);
                // The last index is the size minus one: after adding to a list of seven, the view
                // scrolls to position 7.
                binding.contentSkillsOrValuesSelector.recyclerViewSkillsValues.smoothScrollToPosition(adapter.getItems().size() - 1);

                // Hides the keyboard tied to the input's window before the dialog is dismissed.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialogBinding.addingSkillInput.getWindowToken(), 0);
                dialog.dismiss();
            } else {
                showMessage("Please add skill");
            }
        });

        dialog.show();
    }

    @Override
    public void onSelectionChanged(ArrayList<String> selectedItems) {
        // Stores the adapter's fresh list as the current selection. The next button turns green
        // while that list has at least one entry and returns to plain when it is empty.
        this.selectedItems = selectedItems;
        if (selectedItems.size() > 0) {
            binding.contentSkillsOrValuesSelector.btnNext.setBackground(ContextCompat.getDrawable(this, R.drawable.custom_green_button));
        } else {
            binding.contentSkillsOrValuesSelector.btnNext.setBackground(ContextCompat.getDrawable(this, R.drawable.custom_button));
        }
    }

    @Override
    public void showSkills(ArrayList<Skill> skills) {
        ArrayList<RecognitionSelection> items = new ArrayList<>();

        for (Skill skill : skills) {
            RecognitionSelection selection = new RecognitionSelection();
            // Skill rows get type 0, the same number recognitionType uses for skills.
            selection.setType(0);
            selection.setText(skill.getSkill());
            items.add(selection);
        }

        // replaceItems also calls onItemsUpdated, which hides the progress indicator.
        adapter.replaceItems(items);
    }

    @Override
    public void showValues(ArrayList<Value> values) {
        ArrayList<RecognitionSelection> items = new ArrayList<>();

        for (Value value : values) {
            RecognitionSelection selection = new RecognitionSelection();
            // Value rows get type 1, the same number recognitionType uses for values.
            selection.setType(1);
            selection.setText(value.getValue());
            items.add(selection);
        }

        adapter.replaceItems(items);
    }

    @Override
    public void onItemsUpdated() {
        // Runs after each full list replacement, but not after a custom skill is added.
        setProgressVisible(false);
    }
}
