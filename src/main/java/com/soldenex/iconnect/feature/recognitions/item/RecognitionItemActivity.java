/*
 * Displays one recognition with its skills or values and its recipients, and lets the user reply
 * to the post behind it. onCreate sets up empty adapters and the reply button, then asks the
 * presenter to load the recognition by id. onRecognitionLoaded fills the binding and both adapters
 * and records the post id. A reply is only sent once that post id is known, and a successful reply
 * takes the user back to the dashboard.
 */
package com.soldenex.iconnect.feature.recognitions.item;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.group.post.GroupPost;
import com.soldenex.iconnect.endorsements.Endorsement;
import com.soldenex.iconnect.endorsements.EndorsedUser;
import com.soldenex.iconnect.databinding.ActivityRecognitionItemBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesAdapter;
import com.soldenex.iconnect.util.IntentKeys;
import com.soldenex.iconnect.util.StatusUtils;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class RecognitionItemActivity extends BaseActivity<ActivityRecognitionItemBinding, RecognitionItemPresenter>
        implements RecognitionItemView {

    private SkillsValuesAdapter skillsAdapter;
    private RecipientAdapter recipientAdapter;
    /**
     * Stays 0 until onRecognitionLoaded runs. The reply button checks this value, so replies are
     * refused before the recognition has loaded.
     */
    private long postId;

    @Override
    public void onReplySent(GroupPost reply) {
        setProgressVisible(false);
        navigateToDashboard();
    }

    /**
     * Only name and avatar are copied from each endorsed user, so the built recipients carry no
     * id.
     */
    private ArrayList<com.soldenex.iconnect.feature.recipient.model.Recipient> toRecipients(List<EndorsedUser> users) {
        ArrayList<com.soldenex.iconnect.feature.recipient.model.Recipient> recipients = new ArrayList<>();
        for (EndorsedUser user : users) {
            com.soldenex.iconnect.feature.recipient.model.Recipient recipient = new Recipient();
            recipient.setName(user.getName());
            recipient.setAvatarUrl(user.getThumbnailPhoto());
            recipients.add(recipient);
        }
        return recipients;
    }

    @Override
    public void onRecognitionLoaded(Endorsement endorsement) {
        postId = endorsement.getPostId();
        binding.setEndorsement(endorsement);
        skillsAdapter.replaceItems(extractSkillsOrValues(endorsement));
        recipientAdapter.setRecipients(toRecipients(endorsement.getUsers()));
        setProgressVisible(false);
    }

    /**
     * Splits on a literal comma and drops empty pieces, with skills taking priority. Skills
     * "Java,,Kotlin" give [Java, Kotlin]. Skills "" yield no entries, so the values list is
     * returned instead, e.g. "Team,Trust" gives [Team, Trust].
     */
    private ArrayList<String> extractSkillsOrValues(Endorsement endorsement) {
        String skills[] = endorsement.getSkills().split(Pattern.quote(","));
        String values[] = endorsement.getValues().split(Pattern.quote(","));

        ArrayList<String> skillsAsList = new ArrayList<>();
        for (String skill : skills) {
            if (!StatusUtils.isNullOrEmpty(skill))
                skillsAsList.add(skill);
        }

        ArrayList<String> valuesAsList = new ArrayList<>();
        for (String value : values) {
            if (!StatusUtils.isNullOrEmpty(value))
                valuesAsList.add(value);
        }

        return skillsAsList.size() > 0 ? skillsAsList : valuesAsList;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recognition_item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressVisible(true);

        // Falls back to 0 when the extra is missing, and the id is passed on to the presenter
        // unchecked.
        long recognitionId = getIntent().getLongExtra(IntentKeys.EXTRA_RECOGNITION_ID, 0);

        skillsAdapter = new SkillsValuesAdapter(new ArrayList<>());
        binding.content.skillsOrValuesList.setAdapter(skillsAdapter);

        // Passing false hides the remove icons, so the recipients shown on this screen are
        // read-only.
        recipientAdapter = new RecipientAdapter(new ArrayList<>(), false);
        binding.content.usersList.setAdapter(recipientAdapter);

        binding.content.replyButton.setOnClickListener(view -> {
            String replyText = binding.content.replyInput.getText().toString();
            if (postId < 1) {
                showMessage("Reply not allowed");
            } else if (!StatusUtils.isNullOrEmpty(replyText)) {
                setProgressVisible(true);
                // The post id is narrowed to int for the call. Progress stays visible until
                // onReplySent runs or the presenter's error path calls showProgress(false).
                viewModel.sendReply(2, (int) postId, replyText);
            } else {
                showMessage("Please add reply");
            }
        });

        super.setupActionBar(binding.toolbar);
        super.setupNavigation(binding.navigationView, binding.drawerLayout, binding.toolbar);

        viewModel.loadRecognition(recognitionId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A drawer that is still open when the screen resumes is closed before the toolbar is set
        // up again.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }
        super.setupToolbar(binding.toolbar);
    }

    private void navigateToDashboard() {
        Intent intent = new Intent(this, DashboardActivity.class);
        // With CLEAR_TOP, an existing dashboard in the task is brought forward and the activities
        // above it, including this one, are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
