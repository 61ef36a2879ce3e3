/*
 * Shows a bottom sheet for one post with edit, delete and cancel actions and reports the outcome
 * to a ManageFeedListener. newInstance stores the list position, group visibility and post in the
 * arguments, and onViewCreated reads them back. Delete goes straight to ManageFeedPresenter. Edit
 * opens EditorActivity prefilled from the post, and the returned settings go to updateFeed. The
 * presenter answers through onFeedDeleted or onFeedUpdated.
 */
package com.soldenex.iconnect.feature.timeline.manage_feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.component.ManageFeedInjector;
import com.soldenex.iconnect.databinding.DialogManageFeedBinding;
import com.soldenex.iconnect.feature.base.BaseBottomSheet;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.AppConstants;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageFeedDialog extends BaseBottomSheet<DialogManageFeedBinding, ManageFeedPresenter> implements View.OnClickListener, ManageFeedView {

    /**
     * Adapter position of the post, handed back to the listener on delete.
     */
    private int itemPosition;

    private String visibility;
    private Post feed;
    /**
     * One static slot shared by every instance; each newInstance call replaces it, and it is not
     * kept in the arguments.
     */
    private static ManageFeedListener listener;


    public static ManageFeedDialog newInstance(ManageFeedListener manageFeedListener, int itemPosition, String visibility, Post feed) {

        listener = manageFeedListener;
        ManageFeedDialog fragment = new ManageFeedDialog();
        Bundle args = new Bundle();
        args.putInt("MANAGE_FEED_ITEM_POSITION", itemPosition);
        args.putString("MANAGE_FEED_VISIBILITY", visibility);
        args.putParcelable("MANAGE_FEED_DATA", feed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject(ManageFeedInjector manageFeedInjector) {
        manageFeedInjector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_manage_feed;
    }

    private void showEditor(Post post) {

        // Post fields go into the MessageSettings fields of the same names.
        MessageSettings previousSettings = new MessageSettings(3);
        previousSettings.setNote(post.getMessage());
        previousSettings.setColor(post.getFontColor());
        previousSettings.setFont(post.getFontType());
        previousSettings.setFontSize(post.getFontSize());
        previousSettings.setAttachments((ArrayList<String>) post.getFile());
        previousSettings.setFeeling(post.getFeeling());
        previousSettings.setActivity(post.getActivity());
        previousSettings.setCheckin(post.getCheckin());
        previousSettings.setCategory(post.getBusinessCategory());
        previousSettings.setTitle("Edit Feed");
        previousSettings.setSaveLabel("Update");

        Intent intent = new Intent(getContext(), EditorActivity.class);

        // onActivityResult expects this JSON back under the same extra key and reads
        // groupVisibility, feedId and groupId from it. A JSONException is only printed, which
        // leaves only the keys put before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupVisibility", visibility);
            jsonObject.put("feedId", post.getId());
            jsonObject.put("groupId", post.getGroupId());
            jsonObject.put("category", post.getBusinessCategory());
            jsonObject.put("oldFiles", post.getFile());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        intent.putExtra(AppConstants.editorModelExtraKey, jsonObject.toString());
        intent.putExtra("EDITOR_RETURN_DATA", previousSettings);
        // Because this is started through the activity, the result reaches this dialog only if the
        // activity forwards it, as TimelineActivity does; onActivityResult matches the code 911.
        getActivity().startActivityForResult(intent, 911);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null data Intent is ignored entirely, so an editor closed without a result Intent
        // shows no Cancelled message.
        if (data != null && requestCode == 911) {

            if (resultCode == Activity.RESULT_OK) {

                if (data.hasExtra("EDITOR_RETURN_DATA")) {

                    String model = data.getExtras().getString(AppConstants.editorModelExtraKey);
                    MessageSettings settings = data.getParcelableExtra("EDITOR_RETURN_DATA");

                    try {
                        JSONObject jsonObject = new JSONObject(model);
                        // getString returns numeric values as decimal text, e.g. an id of 42 as
                        // "42", which updateFeed parses back to long; visibility is lower-cased,
                        // so "Public" is sent as "public".
                        viewModel.updateFeed(settings, jsonObject.getString("groupVisibility").toLowerCase(), jsonObject.getString("feedId"), jsonObject.getString("groupId"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            } else {
                showMessage("Cancelled");
            }

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        itemPosition = getArguments().getInt("MANAGE_FEED_ITEM_POSITION");
        visibility = getArguments().getString("MANAGE_FEED_VISIBILITY");
        feed = getArguments().getParcelable("MANAGE_FEED_DATA");

        // Survey and UserMood posts, matched ignoring case, get no edit button; a null post skips
        // the check.
        if ((feed != null && feed.getBusinessCategory().equalsIgnoreCase("Survey")) || (feed != null && feed.getBusinessCategory().equalsIgnoreCase("UserMood"))) {
            binding.editButton.setVisibility(View.GONE);
        }

        binding.editButton.setOnClickListener(this);
        binding.deleteButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

    }

    @Override
    public void onFeedDeleted() {
        // Removes by the position captured in newInstance, so the listener's list must still have
        // the post at that index.
        listener.removeItem(itemPosition);
        showToast("Feed Deleted Successfully!");
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feed_edit:
                showEditor(feed);
                break;

            case R.id.feed_delete:
                // The sheet stays open until the presenter calls onFeedDeleted; on failure it
                // shows the error and stays open.
                viewModel.deleteFeed(feed.getId(), feed.getGroupId());
                break;


            default:
                dismiss();
                break;
        }
    }

    @Override
    public void onFeedUpdated(Post post) {
        // The listener receives the Post returned by the update call, not the copy held in feed.
        listener.updateItem(post);
        showToast("Feed Updated Successfully!");
        dismiss();
    }

    /**
     * Host callbacks: removeItem gets the stored position after a delete, and updateItem gets the
     * returned post after an edit.
     */
    public interface ManageFeedListener {
        void removeItem(int position);

        void updateItem(Post post);
    }

}
