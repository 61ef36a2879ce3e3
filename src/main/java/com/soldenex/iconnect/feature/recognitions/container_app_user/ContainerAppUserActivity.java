/*
 * Shows one pre-chosen user for a recognition and, when Done is tapped, opens the skills and
 * values selector dialog for that user. onCreate reads the recognition type, the recognition list
 * and the target user from the intent. If a user id was given, it asks the presenter to fetch that
 * user's profile. onRecipientLoaded then copies the name and avatar into the held recipient and
 * binds it. The Done action only goes ahead once that name is set, so the selector cannot open
 * before the profile has loaded or when no user id was passed.
 */
package com.soldenex.iconnect.feature.recognitions.container_app_user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.ActivityContainerAppUserBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesSelectorDialog;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;
import java.util.List;

public class ContainerAppUserActivity extends BaseActivity<ActivityContainerAppUserBinding, ContainerAppUserPresenter>
        implements ContainerAppUserView {
    /**
     * Built in onCreate with only an id and an optional address. Name and avatar arrive later
     * through onRecipientLoaded, and onDoneClick reads the name as its readiness check.
     */
    private com.soldenex.iconnect.feature.recipient.model.Recipient recipient;
    private SkillsValuesSelectorDialog skillsValuesSelector;
    private int recognitionType;
    private ArrayList<String> recognitionList;

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_container_app_user;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Pass the result on to the attached fragments
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Every fragment receives the same request code unchanged, so each fragment has to filter
        // for its own codes. Entries in the list are null-checked before use.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(R.string.label_select_people);
        // Progress is hidden in onRecipientLoaded, once the profile has arrived.
        setProgressVisible(true);
        recipient = new com.soldenex.iconnect.feature.recipient.model.Recipient();

        // The type defaults to 1 when the extra is absent. The list stays null if RECOGNITION_LIST
        // was not put in the intent. Both values are passed as they are to the selector.
        recognitionType = getIntent().getIntExtra("RECOGNITION_TYPE", 1);
        recognitionList = getIntent().getStringArrayListExtra("RECOGNITION_LIST");

        skillsValuesSelector = new SkillsValuesSelectorDialog();
        // Each extra counts only when it is present and non-empty. taskId is stored in the
        // recipient's address field. givenTo is upper-cased, e.g. "ab12" becomes "AB12", and that
        // same id is what the presenter puts on the loaded recipient.
        if (getIntent().hasExtra("givenTo") && !StatusUtils.isNullOrEmpty(getIntent().getStringExtra("givenTo"))) {
            if (getIntent().hasExtra("taskId") && !StatusUtils.isNullOrEmpty(getIntent().getStringExtra("taskId"))) {
                recipient.setAddress(getIntent().getStringExtra("taskId"));
            }
            recipient.setId(getIntent().getStringExtra("givenTo").toUpperCase());

            viewModel.loadRecipient(recipient.getId());

        } else {
            // With no user to load, nothing will call onRecipientLoaded, so progress is hidden
            // here and tapping Done will show the invalid_user message.
            setProgressVisible(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recognition_user_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_done);
        menuItem.setActionView(R.layout.action_done_button);
        View actionView = menuItem.getActionView();
        actionView.setOnClickListener(this::onDoneClick);
        return true;
    }

    private void onDoneClick(View view) {
        // A non-empty name is the only readiness check. A fresh one-element recipient list is
        // built on every tap.
        if (!StatusUtils.isNullOrEmpty(recipient.getName())) {
            skillsValuesSelector.show(getSupportFragmentManager(), SkillsValuesSelectorDialog.class.getSimpleName());
            ArrayList<com.soldenex.iconnect.feature.recipient.model.Recipient> recipients = new ArrayList<>();
            recipients.add(recipient);
            skillsValuesSelector.setData(recognitionType, recipients, recognitionList);
        } else {
            showMessage(getString(R.string.invalid_user));
        }
    }


    @Override
    public void onRecipientLoaded(com.soldenex.iconnect.feature.recipient.model.Recipient selectedRecipient) {
        // Only avatar and name are copied, so the held recipient keeps the id and address set in
        // onCreate. The binding shows the loaded object itself.
        recipient.setAvatarUrl(selectedRecipient.getAvatarUrl());
        recipient.setName(selectedRecipient.getName());
        binding.contentContainer.setRecipient(selectedRecipient);
        binding.executePendingBindings();
        setProgressVisible(false);
    }

}
