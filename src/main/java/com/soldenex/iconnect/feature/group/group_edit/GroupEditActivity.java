/*
 * Shows one group's details and members, lets an owner open the group in the create/update screen,
 * and lets a member exit or an owner delete it. onCreate reads the group id and name from the
 * launching intent and asks the presenter to load the group; the presenter then calls back
 * showGroupDetail and showMembers, which fill the header, footer and member list. The edit button
 * and the exit/delete dialog depend on what those callbacks set: groupDetails for the draft, and
 * the footer's text for the action wording. After removal the screen opens the group list and
 * finishes.
 */
package com.soldenex.iconnect.feature.group.group_edit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.databinding.ActivityGroupEditBinding;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.group.group_create_update.GroupCreateUpdateActivity;
import com.soldenex.iconnect.feature.group.group_create_update.model.GroupDraft;
import com.soldenex.iconnect.feature.group.group_list.GroupsListActivity;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.group.detail.GroupDetail;
import com.soldenex.iconnect.group.detail.GroupMember;
import com.soldenex.iconnect.group.detail.GroupMemberList;
import com.soldenex.iconnect.util.AppConstants;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class GroupEditActivity extends BaseActivity<ActivityGroupEditBinding, GroupEditPresenter>
        implements GroupEditView {

    private long groupId;
    /**
     * Set by showGroupDetail; null until the presenter delivers the group.
     */
    private GroupDetail groupDetails;
    private GroupMemberAdapter membersAdapter;

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.toolbar);
        // Falls back to -1 when the extra is missing, and loadGroup then shows a message instead
        // of sending a request.
        groupId = getIntent().getLongExtra("groupId", -1);
        String groupName = getIntent().getStringExtra("GROUP_NAME");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(groupName);
        }

        viewModel.loadGroup(groupId);

        // The spinner only displays the group's visibility here; it cannot be changed on this
        // screen.
        binding.cardAboutGroupHeader.visibilitySpinner.setEnabled(false);

        binding.groupMembers.setLayoutManager(new LinearLayoutManager(this));
        binding.groupMembers.setNestedScrollingEnabled(false);
        // Starts empty; showMembers replaces its contents once the member list arrives.
        membersAdapter = new GroupMemberAdapter(new ArrayList<>());
        binding.groupMembers.setAdapter(membersAdapter);

        binding.cardExitFooter.exitCard.setOnClickListener(this::confirmAction);

        // Builds a GroupDraft from groupDetails, using the theme as the image URL and turning each
        // GroupMember into a Recipient from its userid, name and thumbnailphoto. The draft travels
        // under AppConstants.groupCreateUpdateKey. showGroupDetail makes this button visible for
        // owners, after groupDetails has been set.
        binding.cardAboutGroupHeader.editButton.setOnClickListener(view -> {
            GroupDraft draft = new GroupDraft();
            draft.setId(groupDetails.getId());
            draft.setAbout(groupDetails.getAbout());
            draft.setName(groupDetails.getGroupname());
            draft.setPrivacy(groupDetails.getVisibility());
            draft.setImageUrl(groupDetails.getTheme());
            ArrayList<Recipient> list = new ArrayList<>();
            for (GroupMember member : groupDetails.getMembers()) {
                Recipient recipient = new Recipient();
                recipient.setId(member.getUserid());
                recipient.setName(member.getName());
                recipient.setAvatarUrl(member.getThumbnailphoto());
                list.add(recipient);
            }
            draft.setMembers(list);
            Intent intent = new Intent(this, GroupCreateUpdateActivity.class);
            intent.putExtra(AppConstants.groupCreateUpdateKey, draft);
            startActivity(intent);
        });
    }

    /**
     * The dialog title, message and confirm label all reuse the footer text. For example, "Exit"
     * gives "Are you sure you want to exit?" and "Yes, Exit". Confirming calls removeGroup with
     * the same groupId for both exit and delete.
     */
    private void confirmAction(View view) {
        String action = binding.cardExitFooter.exitText.getText().toString();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(action);
        builder.setMessage("Are you sure you want to " + action.toLowerCase() + "?");
        builder.setPositiveButton("Yes, " + action, (dialog, which) -> {
            viewModel.removeGroup(groupId);
            dialog.dismiss();
        });
        builder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void showGroupDetail(GroupDetail groupDetail) {
        this.groupDetails = groupDetail;
        // Selects the entry whose text equals the group's visibility; indexOf gives -1 when the
        // value is not in AppConstants.visibilityOptions.
        binding.cardAboutGroupHeader.visibilitySpinner.setSelection(Arrays.asList(AppConstants.visibilityOptions).indexOf(groupDetail.getVisibility()));
        // The theme image is loaded only when it has a value; otherwise the image view keeps what
        // it already shows.
        if (!StatusUtils.isNullOrEmpty(groupDetail.getTheme())) {
            Glide.with(this)
                    .load(groupDetail.getTheme())
                    .into(binding.editGroupImage);
        }
        binding.cardAboutGroupHeader.aboutText.setText(groupDetail.getAbout());
        // A member sees the footer as Exit. The owner check runs afterwards, so an owner who is
        // also a member sees Delete.
        if (groupDetail.getIscurrentusermember()) {
            binding.cardExitFooter.exitCard.setVisibility(View.VISIBLE);
            binding.cardExitFooter.exitText.setText(getString(R.string.exit));
        }
        if (groupDetail.getIsowner()) {
            binding.cardExitFooter.exitText.setText(getString(R.string.delete));
            binding.cardAboutGroupHeader.editButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMembers(GroupMemberList memberList) {
        membersAdapter.setMembers(memberList.getData());
    }

    @Override
    public void onGroupRemoved() {
        // The wording follows the footer text. "Exit" in any letter case gives "Group Exited
        // Successfully!", and any other text gives "Group Deleted Successfully!".
        showToast("Group " + ((binding.cardExitFooter.exitText.getText().toString().equalsIgnoreCase("Exit") ? "Exited" : "Deleted")) + " Successfully!");
        startActivity(new Intent(GroupEditActivity.this, GroupsListActivity.class));
        finish();
    }
}
