/*
 * A full-screen dialog where a user reviews the chosen skills or values and the recipients, writes
 * a comment and posts a recognition. setData must run before the view is created, since
 * onViewCreated hands its lists to the two adapters. The comment comes back from EditorActivity
 * through onActivityResult, and the Recognize button passes the comma-joined names, the recipients
 * and that comment to the presenter. The presenter answers through showProgress on failure and
 * onRecognitionPosted on success, which either opens an external task dashboard or returns to
 * DashboardActivity.
 */
package com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.RecognizeDialogBinding;
import com.soldenex.iconnect.component.MiscFeatureInjector;
import com.soldenex.iconnect.feature.base.BaseFragment;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.feature.recognitions.item.RecipientAdapter;
import com.soldenex.iconnect.util.SessionManager;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;

public class SkillsValuesSelectorDialog extends BaseFragment<RecognizeDialogBinding, SkillsValuesPresenter> implements SkillsValuesView {
    SkillsValuesAdapter skillsAdapter;
    /**
     * 0 means the names are skills; any other value means they are values.
     */
    private int selectionType;
    private RecipientAdapter recipientAdapter;
    private ArrayList<String> skills;
    private ArrayList<Recipient> recipients;
    /**
     * Null until the editor returns one; posting is refused while it is null.
     */
    private MessageSettings comment;
    SessionManager currentUser;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the editor's request code is handled, and resultCode is not checked, so any
        // returned data replaces the comment.
        if (requestCode == 308 && data != null) {
            comment = data.getParcelableExtra("EDITOR_RETURN_DATA");
            binding.setEditor(comment);
            // Pushes the new comment into the layout right away instead of on the next frame.
            binding.executePendingBindings();
        }
    }

    /**
     * Each element is stored as its toString, so a raw list of any objects is accepted; recipients
     * is kept as the same list, not copied.
     */
    public void setData(int selectionType, ArrayList<Recipient> recipients, ArrayList skills) {
        this.selectionType = selectionType;
        this.skills = new ArrayList<>();

        for (Object object : skills) {
            this.skills.add(object.toString());
        }
        this.recipients = recipients;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        skillsAdapter = new SkillsValuesAdapter(skills);
        binding.skillsRecycler.setAdapter(skillsAdapter);
        binding.skillsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        recipientAdapter = new RecipientAdapter(recipients, true);
        binding.usersRecycler.setAdapter(recipientAdapter);
        binding.usersRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        binding.currentUserName.setText(currentUser.getUserName());
        binding.currentUserDesignation.setText(currentUser.getUserDesignation());

        binding.buttonBack.setOnClickListener(v -> getDialog().dismiss());

        binding.recognitionText.setOnClickListener(view1 -> {
            MessageSettings messageSettings;
            // Reusing the earlier comment lets the editor open with what was already written.
            if (comment != null) {
                messageSettings = comment;
            } else {
                messageSettings = new MessageSettings(1);
            }
            messageSettings.setTitle("Recognition Comments");
            messageSettings.setSaveLabel("Post");

            Intent intent = new Intent(getActivity(), EditorActivity.class);
            intent.putExtra("EDITOR_RETURN_DATA", messageSettings);
            // Started from the host activity with the same code that onActivityResult checks.
            getActivity().startActivityForResult(intent, 308);
        });

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.circleCrop();

        Glide.with(getActivity())
                .load(currentUser.getUserImageUrl())
                .apply(requestOptions)
                .into(binding.currentUserImage);

        // Cancel abandons the recognition: it clears back to DashboardActivity and closes the host
        // activity and this dialog.
        binding.buttonCancel.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), DashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().finish();
            dismiss();
        });

        binding.buttonRecognize.setOnClickListener(view1 -> {
            StringBuilder builder = new StringBuilder();
            // Joins names with commas and no spaces; for example, ["Teamwork", "Focus"] gives
            // "Teamwork,Focus", and an empty list gives "".
            for (int i = 0; i < skills.size(); i++) {
                if (i == 0)
                    builder = new StringBuilder(skills.get(i));
                else
                    builder.append(",").append(skills.get(i));
            }

            String skills = "";
            String values = "";
            if (selectionType == 0) {
                skills = builder.toString();
            } else {
                values = builder.toString();
            }

            // The button is disabled before the call so a second tap can't post again;
            // showProgress(false) re-enables it on failure.
            if (comment != null) {
                view1.setEnabled(false);
                toggleProgress(true);

                viewModel.submitRecognition(recipientAdapter.getRecipients(), comment, skills, values);
            } else {
                showMessage("Please add comment");
            }
        });
    }

    @Override
    protected void inject(MiscFeatureInjector daggerComponent) {
        daggerComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recognize;
    }

    /**
     * The presenter hides progress when the post fails, and the Recognize button may be tapped again.
     */
    @Override
    public void showProgress(boolean isShowProgress) {
        super.showProgress(isShowProgress);
        binding.buttonRecognize.setEnabled(!isShowProgress);
    }

    @Override
    public void onRecognitionPosted() {
        toggleProgress(false);
        showToast("Recognition Posted Successfully");


        // a single recipient with a task id goes back to the external task dashboard
        if (recipients.size() == 1 && !StatusUtils.isNullOrEmpty(recipients.get(0).getAddress())) {
            // The explicit component belongs to another app; if it cannot be started, the
            // exception's message is shown and this screen stays open.
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setComponent(new ComponentName("com.iwork", "com.pms.ui.dashboard.NewManagerDashBoardActivity"));
                intent.putExtra("taskId", recipients.get(0).getAddress());
                // Sends the task id along with the id of the recipient the recognition went to.
                intent.putExtra("givenTo", recipients.get(0).getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Closes this activity and the ones below it in the same task with the same
                // affinity, so Back does not return here.
                getActivity().finishAffinity();
            } catch (Exception e) {
                showMessage(e.getMessage());
            }
        } else {
            //success
            Intent intent = new Intent(getActivity(), DashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().finish();
            dismiss();

        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {
            // Resizes for the keyboard and fills the screen on a white background; the checks
            // cover a dialog or window that is not there yet.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }
}
