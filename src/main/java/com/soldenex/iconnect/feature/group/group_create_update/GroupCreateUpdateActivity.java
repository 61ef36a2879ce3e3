/*
 * Runs the create-or-edit group form around one GroupDraft that the layout is bound to. onCreate
 * either loads the draft from the launching intent or starts a new one, and pickImage stores a
 * chosen picture in it. submitGroup then validates the form, writes name, about and privacy into
 * the draft, and opens the member picker. When the picker returns, onActivityResult passes the
 * draft and the chosen members to the presenter's saveGroup. The presenter answers through
 * onGroupCreated or onGroupUpdated, or through showProgress(false) on failure.
 */
package com.soldenex.iconnect.feature.group.group_create_update;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.group.detail.GroupDetail;
import com.soldenex.iconnect.databinding.ActivityGroupCreateUpdateBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.group.group_create_update.model.GroupDraft;
import com.soldenex.iconnect.feature.group.group_edit.GroupEditActivity;
import com.soldenex.iconnect.feature.recipient.RecipientActivity;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.util.AppConstants;
import com.soldenex.iconnect.util.IntentKeys;
import com.soldenex.iconnect.util.StatusUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;

public class GroupCreateUpdateActivity extends BaseActivity<ActivityGroupCreateUpdateBinding, GroupCreateUpdatePresenter> implements GroupCreateUpdateView {

    /**
     * Filled by GroupCreateUpdateActivityMembersInjector; it must be set before pickImage runs.
     */
    RxPermissions rxPermissions;

    /**
     * Assigned in onCreate before any other method reads it; the image result, submitGroup and
     * saveGroup all read or write this same object.
     */
    private GroupDraft group;

    /**
     * position indexes the group_visibility_description string array, so a position past the
     * array's end throws ArrayIndexOutOfBoundsException.
     */
    private String getVisibilityDescription(int position) {
        return getResources().getStringArray(R.array.group_visibility_description)[position];
    }

    @Override
    public void onGroupCreated(GroupDetail group) {
        setProgressVisible(false);
        // Reports success to the launching activity as RESULT_OK with the groupCreatedResult extra
        // set to true.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("groupCreatedResult", true);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
        showToast("Group Created Successfully");
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_create_update;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 must match the request code that pickImage passes to the image picker.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null && !StatusUtils.isNullOrEmpty(data.getData()
                    .toString())) {
                binding.groupImageButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(GroupCreateUpdateActivity.this).load(data.getData())
                        .into(binding.groupImageButton);
                group.setImageUrl(data.getData().toString());
            }
        }

        // AppConstants.maxDimension is the request code submitGroup uses to launch the member
        // picker, so this branch handles that picker's answer.
        if (requestCode == AppConstants.maxDimension) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The members come back under the same key submitGroup used to send the
                    // current members. If RESULT_OK arrives with no data, nothing is saved and the
                    // button stays disabled.
                    ArrayList<Recipient> members = data.getParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA);
                    // Progress is shown before saving; a failed save later calls
                    // showProgress(false), which turns progress off and re-enables the create
                    // button.
                    setProgressVisible(true);
                    viewModel.saveGroup(group, members);
                }
            } else {
                showMessage("Cancelled");
                binding.createButton.setEnabled(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.create_group));

        // The edit path: a draft passed in the intent fills the form, and both the button and the
        // title switch to the update text.
        if (getIntent().hasExtra(AppConstants.groupCreateUpdateKey)) {
            group = getIntent().getParcelableExtra(AppConstants.groupCreateUpdateKey);
            binding.visibilitySpinner.setSelection(Arrays.asList(AppConstants.visibilityOptions)
                    .indexOf(group.getPrivacy()));

            // The description index follows the privacy string, ignoring case: "Public" gives 0,
            // "Private" gives 1, and anything else, such as "Restricted", gives 2.
            if (group.getPrivacy().equalsIgnoreCase("Public")) {
                binding.visibilityDescription.setText(getVisibilityDescription(0));
            } else if (group.getPrivacy().equalsIgnoreCase("Private")) {
                binding.visibilityDescription.setText(getVisibilityDescription(1));
            } else {
                binding.visibilityDescription.setText(getVisibilityDescription(2));
            }
            binding.createButton.setText(getString(R.string.update_group));
            binding.toolbarTitle.setText(getString(R.string.update_group));
        } else {
            // The create path. saveGroup creates a group when the draft's id is -1 and updates one
            // otherwise.
            group = new GroupDraft();
            binding.visibilityDescription.setText(getVisibilityDescription(0));
        }

        // This must run after group is assigned so the layout binds the chosen draft;
        // executePendingBindings applies the values at once instead of on the next frame.
        binding.setModel(group);
        binding.executePendingBindings();

        binding.visibilitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Keeps the description in step with the spinner, using the same array index as
                // onCreate.
                binding.visibilityDescription.setText(getVisibilityDescription(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }

    @Override
    public void pickImage() {
        // The picker is launched only after read-storage permission is granted. Request code 101
        // routes its result to the image branch of onActivityResult, and errors from the
        // permission stream are shown as a message.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(intent, 101);
                    } else {
                        showMessage("Please allow IConnect to read your storage ");
                    }
                }, throwable -> {
                    showMessage(throwable.getMessage());
                });
    }

    @Override
    public void submitGroup() {
        String groupName = binding.groupNameEditText.getText().toString();
        String groupAbout = binding.groupAboutEditText.getText().toString();
        String visibilitySelectedItem = binding.visibilitySpinner.getSelectedItem().toString();

        // The checks run in order (name, about, then image), and only the first failing one shows
        // its message; nothing is written to the draft until all three pass.
        if (StatusUtils.isNullOrEmpty(groupName)) {
            showMessage("Please enter valid group name");
        } else if (StatusUtils.isNullOrEmpty(groupAbout)) {
            showMessage("Please enter something about group");
        } else if (StatusUtils.isNullOrEmpty(group.getImageUrl())) {
            showMessage("Please add group image");
        } else {
            // The spinner's "Closed" label is stored as "Restricted", compared ignoring case; for
            // example "Public" stays "Public" and "closed" becomes "Restricted".
            String privacy = visibilitySelectedItem.equalsIgnoreCase("Closed") ? "Restricted" : visibilitySelectedItem;

            group.setName(groupName);
            group.setAbout(groupAbout);
            group.setPrivacy(privacy);

            // This blocks a second submit while members are being picked and the group is saved.
            // A cancelled pick or a failed save re-enables it.
            binding.createButton.setEnabled(false);

            Intent intent = new Intent(GroupCreateUpdateActivity.this, RecipientActivity.class);
            // The request code passed here must match the maxDimension check in onActivityResult.
            intent.putExtra("FETCH_REQUEST_TYPE", 0);
            intent.putParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA, group.getMembers());
            startActivityForResult(intent, AppConstants.maxDimension);
        }
    }

    /**
     * The presenter hides progress when saving fails, and the create button may be tapped again.
     */
    @Override
    public void showProgress(boolean value) {
        super.showProgress(value);
        // The button is enabled exactly when progress is hidden.
        binding.createButton.setEnabled(!value);
    }

    @Override
    public void onGroupUpdated() {
        setProgressVisible(false);
        // After an update, opens the edit screen for the same id and name, then finishes this one.
        Intent ii = new Intent(this, GroupEditActivity.class);
        ii.putExtra("groupId", group.getId());
        ii.putExtra("GROUP_NAME", group.getName());
        startActivity(ii);
        finish();
        showToast("Group Updated Successfully");
    }
}
