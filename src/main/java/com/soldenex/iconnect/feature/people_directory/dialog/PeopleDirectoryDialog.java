/*
 * A bottom sheet of actions on another user: messaging them, opening their profile or timeline, or
 * starting a recognition for them. newInstance packs the caller's id and the recipient's id, name
 * and avatar into the fragment arguments, onViewCreated reads them back into fields, and onClick
 * turns them into intent extras for the chosen screen. onCreate injects session, which only the
 * timeline action reads. The dialog has to be created through newInstance, because onViewCreated
 * reads getArguments() without a null check.
 */
package com.soldenex.iconnect.feature.people_directory.dialog;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.DialogPeopleDirectoryBinding;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessageActivity;
import com.soldenex.iconnect.feature.profile.ProfileActivity;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesSelectorActivity;
import com.soldenex.iconnect.feature.timeline.other_user.OtherUserTimelineActivity;
import com.soldenex.iconnect.di2.Injector;
import com.soldenex.iconnect.model.post.ViewState;
import com.soldenex.iconnect.util.IntentKeys;
import com.soldenex.iconnect.util.SessionManager;

import java.util.ArrayList;

public class PeopleDirectoryDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Set by PeopleDirectoryDialogMembersInjector during onCreate. Only the timeline branch uses
     * it; the message branch takes the caller's id from the arguments instead.
     */
    SessionManager session;

    DialogPeopleDirectoryBinding binding;

    private String currentUserId;
    private String otherUserId;
    private String otherUserName;
    private String otherUserImage;

    /**
     * The argument keys must match the ones onViewCreated reads back. recipient is dereferenced at
     * once, so a null recipient throws here.
     */
    public static PeopleDirectoryDialog newInstance(String currentUserId, Recipient recipient) {
        PeopleDirectoryDialog peopleDirectoryDialog = new PeopleDirectoryDialog();
        Bundle args = new Bundle();
        args.putString("USER_ID", currentUserId);
        args.putString("OTHER_USER_ID", recipient.getId());
        args.putString("OTHER_USER_NAME", recipient.getName());
        args.putString("OTHER_USER_IMAGE", recipient.getAvatarUrl());

        peopleDirectoryDialog.setArguments(args);
        return peopleDirectoryDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_people_directory, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null unless newInstance set it, and that case throws a
        // NullPointerException on this line.
        currentUserId = getArguments().getString("USER_ID");
        otherUserId = getArguments().getString("OTHER_USER_ID");
        otherUserName = getArguments().getString("OTHER_USER_NAME");
        otherUserImage = getArguments().getString("OTHER_USER_IMAGE");

        // Every button goes to onClick, which picks the action by view id.
        binding.messageButton.setOnClickListener(this);
        binding.profileButton.setOnClickListener(this);
        binding.timelineButton.setOnClickListener(this);
        binding.recognitionButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before the view exists and before any click, so session is
        // set by the time the timeline button can be pressed.
        Injector.createScreenComponent(this).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        ViewState viewState;
        ArrayList<Recipient> recipients;
        Recipient recipient;
        // Only the default branch calls dismiss(). After starting another screen, the sheet stays
        // attached.
        switch (v.getId()) {
            case R.id.button_message:
                intent = new Intent(getContext(), DirectMessageActivity.class);
                intent.putExtra("USER_ID", currentUserId);
                intent.putExtra("OTHER_USER_ID", otherUserId);
                startActivity(intent);
                break;
            case R.id.button_profile:
                intent = new Intent(getContext(), ProfileActivity.class);
                intent.putExtra("USER_ID", otherUserId);
                startActivity(intent);
                break;
            // Only plain strings survive in the arguments, so a Recipient is rebuilt from them and
            // wrapped in a one-element list, the form the selector reads under
            // EXTRA_RECIPIENT_DATA.
            case R.id.button_recognition:
                recipients = new ArrayList<>();
                recipient = new Recipient();
                recipient.setId(otherUserId);
                recipient.setName(otherUserName);
                recipient.setAvatarUrl(otherUserImage);
                recipients.add(recipient);
                intent = new Intent(getContext(), SkillsOrValuesSelectorActivity.class);
                intent.putParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA, recipients);
                startActivity(intent);
                break;
            case R.id.button_timeline:
                // These are the same ViewState values that ProfileActivity.openTimeline sends
                // under GROUP_FEED_SETTER.
                viewState = new ViewState(false);
                viewState.setCount(2);
                viewState.setLabel("Timeline");

                intent = new Intent(getContext(), OtherUserTimelineActivity.class);
                // The caller's id comes from the session here, not from currentUserId as in the
                // message branch.
                intent.putExtra("USER_ID", session.getUserId());
                intent.putExtra("OTHER_USER_ID", otherUserId);
                intent.putExtra("OTHER_USER_NAME", otherUserName);
                intent.putExtra("OTHER_USER_IMAGE", otherUserImage);
                intent.putExtra("GROUP_FEED_SETTER", viewState);
                startActivity(intent);
                break;
            default:
                // any other view closes the dialog
                dismiss();
                break;
        }
    }
}
